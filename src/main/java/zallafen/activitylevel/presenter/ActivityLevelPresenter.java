/*
 * Holds the injected collaborators for the activity-level screen as public fields and declares no
 * methods of its own; ConfirmDialogListener reads its dataStore and view.
 */
package zallafen.activitylevel.presenter;

import app.deeplink.ActivityNavigator;
import app.zallafen.pulse.ZallaFenPulseDevice;
import app.profile.store.UserProfile;
import app.theme.color.Colored;
import app.ui.dialog.setting.MaxHeartRateDialogFactory;
import app.android.common.structure.presentation.mvp.Presenter;
import zallafen.activitylevel.view.ActivityLevelView;

public class ActivityLevelPresenter implements Presenter<ActivityLevelView> {

    public ActivityNavigator activityLevelStore;
    public ActivityLevelView view;
    public ZallaFenPulseDevice activityLevelRepository;
    public MaxHeartRateDialogFactory settingsCache;


    public UserProfile dataStore;

    public Colored analyticsTracker;


}
