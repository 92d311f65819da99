/*
 * Shows and changes the Onyx scale's activity level. The scale comes from the activity component.
 * onCreate shows the scale's current level, opens an ActivityLevelPicker preselected with that
 * level when the row is tapped, and listens on the presenter's SettingsBus for the picked level.
 * Each level that arrives is stored on the scale and then shown. The subscription is held in
 * levelSubscription until onDestroy ends it.
 */
package velrato.android.virtuagym.structure.presentation.screen.zallafen.onyx.setting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.di.component.ActivityDependencies;
import onyx.device.ActivityLevel;
import onyx.device.OnyxScale;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.common.structure.presentation.base.BaseActivity;
import zallafen.activitylevel.picker.ActivityLevelPicker;
import zallafen.settings.bus.SettingsBus;

/** The scale's settings: its activity level, picked in the activity-level picker and kept on the scale. */
public class ZallaFenOnyxSettingsActivity extends BaseActivity {

    /**
     * Builds the intent that opens this screen; it carries no extras.
     */
    public static final Companion companion = new Companion();

    public final SettingsPresenter presenter = new SettingsPresenter();
    public OnyxScale scale;
    public rx.Subscription levelSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onyx_settings);
        // The scale object here is the one both the display and the picker use.
        scale = ((ActivityComponent) ActivityDependencies.component(this)).provideEventSenderFactory();
        showActivityLevel(scale.getDailyTarget());
        findViewById(R.id.device_setting_activity_level_container).setOnClickListener(v -> {
            ActivityLevelPicker picker = new ActivityLevelPicker(this, new ActivityLevelPickerHost(this));
            // The picker opens on the level the scale holds now.
            picker.selectedLevel = scale.getDailyTarget();
            picker.show();
        });
        // The scale is written first and the row shown after. The subscription is made in
        // onCreate, and onDestroy depends on it being set.
        levelSubscription = presenter.settingsBus.subscribeInBackground(SettingsBus.activityLevelSetting, level -> {
            scale.setDailyTarget(level);
            showActivityLevel(level);
        });
    }

    @Override
    protected void onDestroy() {
        levelSubscription.unsubscribe();
        super.onDestroy();
    }

    public void showActivityLevel(ActivityLevel level) {
        ((TextView) findViewById(R.id.device_setting_activity_level)).setText(level.getActivityLevelResId());
    }

    public SettingsPresenter getPresenter() {
        return presenter;
    }

    /** The screen's presenter as the activity-level picker reaches it: the bus the picked level goes on. */
    public static final class SettingsPresenter {
        /**
         * The bus is created with the presenter, one per screen, and is the bus onCreate listens
         * on.
         */
        public SettingsBus settingsBus = new SettingsBus();
    }

    /** The activity-level picker's host: this screen. */
    public static final class ActivityLevelPickerHost implements ActivityLevelPicker.ActivityLevelHost {
        /**
         * Holds the screen the picker reports to.
         */
        public final ZallaFenOnyxSettingsActivity this$0;

        public ActivityLevelPickerHost(ZallaFenOnyxSettingsActivity activity) {
            this.this$0 = activity;
        }
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            // Opens the screen with no extras.
            return new Intent(context, ZallaFenOnyxSettingsActivity.class);
        }
    }
}
