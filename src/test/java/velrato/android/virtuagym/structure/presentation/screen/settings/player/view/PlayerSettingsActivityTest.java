/*
 * Opens the player settings screen through the app's navigator and types a rest duration. It then
 * checks that the rest resolver returns that same value for an exercise in the playlist, so the
 * typed setting and the workout player read the same stored value.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.player.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.activity.player.ActivityPlaylistItem;
import app.activity.rest.load.RestDurationResolver;
import app.deeplink.ActivityNavigator;
import velrato.android.virtuagym.pro.ryu.R;
import workout.exercise.ExerciseWrapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class PlayerSettingsActivityTest {

    /** The rest after an exercise typed on the player settings is the rest the player takes after an exercise. */
    @Test
    public void theTypedRestAfterAnExerciseIsThePlayersRest() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = settings;
        // The navigator starts the screen from the bare activity, and the intent is read back from
        // that activity's shadow.
        navigator.openPlayerSettings();
        PlayerSettingsActivity screen = Robolectric.buildActivity(PlayerSettingsActivity.class, Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();

        ((EditText) screen.findViewById(R.id.rest_after_exercise)).setText("45");

        // No save step happens first, so setText alone must have stored 45 for the resolver to
        // find it.
        assertEquals(45, new RestDurationResolver().resolveRestDuration(new ActivityPlaylistItem(new ExerciseWrapper(null, null))));
    }
}
