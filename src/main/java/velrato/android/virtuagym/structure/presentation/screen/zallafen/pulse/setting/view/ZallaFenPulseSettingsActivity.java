/*
 * Reuses the device settings layout to show only the user's max heart rate. onCreate hides every
 * other row, attaches a ZallaFenPulseSettingsClickListener to the heart rate row, and wires an
 * ActivityLevelPresenter to a navigator, a MaxHeartRateDialogFactory and the user's profile. The
 * presenter calls back through ActivityLevelView to show the dialog, the title and the saved
 * value.
 */
package velrato.android.virtuagym.structure.presentation.screen.zallafen.pulse.setting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.deeplink.ActivityNavigator;
import app.dialog2.UnitInputDialog;
import app.profile.store.UserProfile;
import app.ui.dialog.setting.MaxHeartRateDialogFactory;
import unnamed.ZallaFenPulseSettingsClickListener;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;
import zallafen.activitylevel.presenter.ActivityLevelPresenter;
import zallafen.activitylevel.view.ActivityLevelView;

/** The Pulse belt's settings: the user's max heart rate, edited in its dialog. */
public class ZallaFenPulseSettingsActivity extends BaseActivity implements ActivityLevelView {

    /**
     * Builds the intent that opens this screen; it carries no extras.
     */
    public static final Companion launcher = new Companion();

    public final ActivityLevelPresenter presenter = new ActivityLevelPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_settings);
        // Six rows are hidden, leaving only the max heart rate row visible.
        for (int id : new int[]{R.id.device_setting_name_container, R.id.device_setting_gender_container, R.id.device_setting_height_container,
                R.id.device_setting_birthday_container, R.id.device_setting_target_steps_container, R.id.device_sync_now}) {
            findViewById(id).setVisibility(View.GONE);
        }
        // This is the screen's only row listener, and it gets number 0.
        findViewById(R.id.device_setting_max_heart_rate_container).setOnClickListener(new ZallaFenPulseSettingsClickListener(0, this));
        UserProfile user = new UserProfile();
        user.resourceRetriever = new app.resources.ResourceRetrieverImpl(this);
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = this;
        presenter.activityLevelStore = navigator;
        presenter.settingsCache = new MaxHeartRateDialogFactory();
        // The dialog factory needs this activity as its context before it builds a dialog.
        presenter.settingsCache.context = this;
        presenter.dataStore = user;
        presenter.view = this;
        // The first value shown comes straight from the profile.
        showLevel(user.getMaxHeartRate());
    }

    public final ActivityLevelPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showTitle(int title) {
        setTitle(title);
    }

    @Override
    public void showLevel(int activityLevel) {
        ((TextView) findViewById(R.id.device_setting_max_heart_rate)).setText(String.valueOf(activityLevel));
    }

    @Override
    public void showDevice(UnitInputDialog dialog) {
        // Shows the input dialog the presenter hands over.
        dialog.show();
    }

    /** The max heart rate the dialog stored. */
    @Override
    public void saveLevel(int level) {
        // Only redisplays the value; nothing is written to the profile here.
        showLevel(level);
    }

    public static final class Companion {

        public Intent newIntent(Context context) {
            // Opens the screen with no extras.
            return new Intent(context, ZallaFenPulseSettingsActivity.class);
        }
    }
}
