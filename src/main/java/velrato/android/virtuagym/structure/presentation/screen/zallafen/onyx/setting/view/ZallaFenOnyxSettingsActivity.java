package velrato.android.virtuagym.structure.presentation.screen.zallafen.onyx.setting.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import zallafen.activitylevel.picker.ActivityLevelPicker;
import zallafen.settings.bus.SettingsBus;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ZallaFenOnyxSettingsActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public final SettingsPresenter presenter = new SettingsPresenter();

    public SettingsPresenter getPresenter() {
        return presenter;
    }

    /** The screen's presenter as the activity-level picker reaches it: the bus the picked level goes on. */
    public static final class SettingsPresenter {
        public SettingsBus settingsBus = new SettingsBus();
    }

    /** The activity-level picker's host: this screen. */
    public static final class ActivityLevelPickerHost implements ActivityLevelPicker.ActivityLevelHost {
        public final ZallaFenOnyxSettingsActivity this$0;

        public ActivityLevelPickerHost(ZallaFenOnyxSettingsActivity activity) {
            this.this$0 = activity;
        }
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            Intent intent = new Intent(context, ZallaFenOnyxSettingsActivity.class);
            return intent;
        }
    }
}
