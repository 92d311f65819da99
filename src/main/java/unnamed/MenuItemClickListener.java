package unnamed;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view.FitnessProgressTrackerDetailActivity;

/**
 * The progress detail screen's add menu: kind 0 is "log with the scale", kind 1 "log manually";
 * the menu closes either way.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final int kind;
    public final FitnessProgressTrackerDetailActivity target;

    public MenuItemClickListener(int kind, FitnessProgressTrackerDetailActivity target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            target.getFitnessPresenter().onLogWithScaleClicked();
        } else {
            target.closeFabMenu();
            target.getPresenter().onLogValueButtonClicked();
        }
    }
}
