/*
 * Opens the Onyx scale's settings through the navigator's intent and checks the activity level row
 * before and after a pick in the level dialog. The picked level is read back from a new OnyxScale,
 * so it must be stored where a fresh instance finds it, not only on the screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.zallafen.onyx.setting.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.deeplink.ActivityNavigator;
import onyx.device.ActivityLevel;
import onyx.device.OnyxScale;
import zallafen.activitylevel.picker.ActivityLevelPicker;
import velrato.android.virtuagym.pro.ryu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ZallaFenOnyxSettingsActivityTest {

    /** The scale's settings show its activity level; the level picked is kept on the scale and shown. */
    @Test
    public void thePickedActivityLevelIsKeptOnTheScale() {
        Activity progress = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = progress;
        navigator.openZallaFenOnyxSettings();
        // Replaying the recorded intent builds the screen with the extras openZallaFenOnyxSettings
        // set.
        ZallaFenOnyxSettingsActivity screen = Robolectric.buildActivity(ZallaFenOnyxSettingsActivity.class, Shadows.shadowOf(progress).getNextStartedActivity()).setup().get();
        TextView level = screen.findViewById(R.id.device_setting_activity_level);
        // Before any pick, the row must read "Level 2".
        assertEquals("Level 2", level.getText().toString());

        screen.findViewById(R.id.device_setting_activity_level_container).performClick();
        ActivityLevelPicker picker = (ActivityLevelPicker) ShadowDialog.getLatestDialog();
        // The first radio button stands for level one, as both checks below expect.
        picker.radioGroup.getChildAt(0).performClick();
        // Idled so that anything the pick posted to the main looper has run before the row is
        // read.
        ShadowLooper.idleMainLooper();

        assertEquals("Level 1", level.getText().toString());
        // A separate OnyxScale instance returning LEVEL_ONE shows that the level outlives the
        // screen's own objects.
        assertEquals(ActivityLevel.LEVEL_ONE, new OnyxScale().getDailyTarget());
    }
}
