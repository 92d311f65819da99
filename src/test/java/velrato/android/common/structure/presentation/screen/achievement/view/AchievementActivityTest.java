/*
 * Stores two achievement definitions with their instances, then opens achievement 5 the way a link
 * does. ActivityNavigator starts an intent from a plain host activity, and that intent launches
 * AchievementActivity. The test waits for a dialog and checks that it shows definition 5's name
 * and message.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.achievement.definition.AchievementDefinitionRepository;
import app.achievement.instance.AchievementInstanceRepository;
import app.achievements.definition.AchievementDefinition;
import app.achievements.instance.AchievementInstance;
import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.resources.ResourceIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class AchievementActivityTest {

    /** An achievement link opens the user's achievements with the named one shown in its dialog. */
    @Test
    public void theNamedAchievementOpens() throws Exception {
        // toBlocking().value() waits for each insert, so the rows exist before the activity reads
        // them.
        new AchievementDefinitionRepository().insertAll(Arrays.asList(
                new AchievementDefinition(5, "First workout", "first_workout", "", false, 10, "workout", "Well done", "Do a workout"),
                new AchievementDefinition(6, "Ten workouts", "ten_workouts", "", false, 10, "workout", "Great", "Do ten workouts"))).toBlocking().value();
        // Two instances are stored, so the dialog's text shows which id was picked rather than
        // just the only one present.
        new AchievementInstanceRepository().insertAll(Arrays.asList(new AchievementInstance(5, 100, false, Timestamp.now(), false),
                new AchievementInstance(6, 10, false, Timestamp.fromMillis(0), false))).toBlocking().value();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        // openAchievement needs a host to start from; the intent it starts is recorded on home's
        // shadow and picked up below.
        navigator.activity = home;
        navigator.openAchievement(5);

        Robolectric.buildActivity(AchievementActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        // Polls for up to 500 × 20 ms = 10 s for the first dialog, idling the main looper so the
        // screen's queued work can show it.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected texts are the name and message given to definition 5 above.
        assertEquals("First workout", ((TextView) dialog.findViewById(ResourceIds.name)).getText().toString());
        assertEquals("Well done", ((TextView) dialog.findViewById(ResourceIds.message)).getText().toString());
    }
}
