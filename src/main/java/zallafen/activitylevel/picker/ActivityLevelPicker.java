/*
 * Radio-group dialog that offers every ActivityLevel, labelled from each level's string resource,
 * and publishes the picked level to the settings bus of the host's presenter. Option positions
 * match list positions, so the selected index maps straight back to a level. bindViews marks the
 * option whose id equals selectedLevel.
 */
package zallafen.activitylevel.picker;

import android.content.Context;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.onyx.setting.view.ZallaFenOnyxSettingsActivity;

import app.dialog.base.RadioGroupDialog;
import zallafen.settings.bus.SettingsBus;
import onyx.device.ActivityLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ActivityLevelPicker extends RadioGroupDialog  implements RadioGroupDialog.OnItemSelectedListener {

    public interface ActivityLevelHost {
    }

    public List<ActivityLevel> levels;

    public ActivityLevelHost host;
    public ActivityLevel selectedLevel;
    public final Context context;


    public ActivityLevelPicker(Context context, ActivityLevelHost host) {
        super(context);
        this.context = context;
        this.host = host;
        // Kept in enum declaration order; the options below are built in the same order, so index
        // 2 here labels option 2.
        this.levels = Arrays.asList(ActivityLevel.values());



        List<String> options = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            options.add(context.getString(levels.get(i).getActivityLevelResId()));

        }
        this.options = options;
        this.setTitle(R.string.device_setting_activity_level);
        this.listener = this;
    }

    @Override
    public void onItemSelected(int position) {
        // The position indexes levels directly; a host of any other type makes the cast below
        // throw ClassCastException.
        ActivityLevel level = levels.get(position);
        // The host is the settings activity; the chosen level goes to its presenter's settings bus.
        SettingsBus settingsBus = ((ZallaFenOnyxSettingsActivity.ActivityLevelPickerHost) host).this$0.getPresenter().settingsBus;
        // A presenter whose settingsBus was never set throws here instead of dropping the choice.
        if (settingsBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsBus");
            throw null;
        }
        settingsBus.setActivityLevel(level);
    }



    @Override
    public void bindViews() {
        super.bindViews();
        // Nothing is preselected when selectedLevel is null.
        if (selectedLevel == null) {
            return;
        }
        for (int i = 0; i < levels.size(); i++) {
            // Matched by id rather than identity, so any level with the same id selects that
            // option.
            if (levels.get(i).getId() == selectedLevel.getId()) {
                selectOption(i);
            }
        }
    }
}
