/*
 * Builds the picker with no screen shown; its host wraps a settings activity made with a plain
 * constructor and never started. The test listens on the static settings bus while picking index
 * 1, and the assertions tie position 1 to LEVEL_TWO in both the displayed option text and the
 * published value.
 */
package zallafen.activitylevel.picker;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import onyx.device.ActivityLevel;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.onyx.setting.view.ZallaFenOnyxSettingsActivity;
import zallafen.settings.bus.SettingsBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Subscription;

/** The scale settings' activity-level picker lists every level and publishes the picked one on the settings bus. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLevelPickerTest {

    @Test
    public void pickedLevelReachesTheSettingsBus() {
        Context context = RuntimeEnvironment.getApplication();
        ZallaFenOnyxSettingsActivity screen = new ZallaFenOnyxSettingsActivity();
        ActivityLevelPicker picker = new ActivityLevelPicker(context, new ZallaFenOnyxSettingsActivity.ActivityLevelPickerHost(screen));
        List<ActivityLevel> published = new ArrayList<>();
        // The subscription is taken before the pick, so the emission is collected into the list
        // before the assertions read it.
        Subscription subscription = SettingsBus.activityLevelSetting.subscribe(published::add);

        picker.onItemSelected(1);

        // Unsubscribing keeps the static bus from holding on to this list after the test.
        subscription.unsubscribe();
        // The size of 2 pins the number of levels listed; index 1 is the second of them.
        assertEquals(2, picker.options.size());
        assertEquals(context.getString(ActivityLevel.LEVEL_TWO.getActivityLevelResId()), picker.options.get(1));
        assertEquals(ActivityLevel.LEVEL_TWO, published.get(0));
    }
}
