package velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.presenter;

import app.deeplink.ActivityNavigator;
import onyx.device.OnyxScale;

/**
 * The fitness part of the progress detail screen: its add button opens a menu with "log with the
 * scale" when a body-composition scale is set up for the shown metric, else it logs a value.
 */
public final class FitnessProgressTrackerDetailPresenter {
    public FitnessPresenterView view;
    public OnyxScale zallaFenOnyx;
    public ActivityNavigator navigator;

    /** Opens the scale's measure screen. */
    public void onLogWithScaleClicked() {
        view.closeFabMenu();
        navigator.openZallaFenOnyxMeasure();
    }

    public interface FitnessPresenterView {
        void showFabMenu();

        void showCollapsedFab();

        void closeFabMenu();

        void updateAddButtonVisibilityState();
    }
}
