/*
 * Opens the strength editor the way the navigator does, then reads back the exercise it hands back
 * as JSON in its result intent once finished. One test enters out-of-range reps and expects an
 * error each time, with the stored value staying 12. The other presses next on the last set and
 * expects a second set copied from the first.
 */
package strength.editor.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import app.activity.player.page.ActivityPlayerPageFragmentTest;
import app.navigation2.ActivityNavigator;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velrato.android.ui.activity.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;
import velrato.android.virtuagym.pro.ryu.R;
import workout.exercise.ExerciseWrapper;

/** The strength set editor: reps out of range are refused; the next set past the end adds a copy of the last set. */
@RunWith(RobolectricTestRunner.class)
public class StrengthEditorPresenterTest {

    /** The editor as the navigator opens it, on an exercise of one set of 12 reps. */
    private static StrengthActivityEditorActivity open() {
        // A plain host activity records the intent the navigator starts; that intent then opens
        // the editor.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        // Opens the editor on set index 0, the only set.
        navigator.openStrengthEditor(ActivityPlayerPageFragmentTest.strength(4L, 2L, 12), 0, false);
        return Robolectric.buildActivity(StrengthActivityEditorActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static ExerciseWrapper handedBack(StrengthActivityEditorActivity editor) {
        // finish sets the result; the exercise is read from the extra_exercise_json extra and
        // parsed with Gson.
        editor.finish();
        return new Gson().fromJson(shadowOf(editor).getResultIntent().getStringExtra("extra_exercise_json"), ExerciseWrapper.class);
    }

    @Test
    public void repsOutsideTheRangeAreRefused() {
        StrengthActivityEditorActivity editor = open();
        EditText reps = editor.findViewById(R.id.input_set_value);

        // 226 and 0 both lie outside the accepted range, and each must put an error on the field.
        reps.setText("226");
        assertNotNull(reps.getError());
        // Clears the first error, so the next assert shows that 0 raises an error of its own.
        reps.setError(null);
        reps.setText("0");
        assertNotNull(reps.getError());

        // Refused input leaves the set at its 12 reps.
        assertEquals(12, handedBack(editor).exercise.setEntries.get(0).value);
    }

    @Test
    public void theNextSetPastTheEndAddsACopyOfTheLastSet() {
        StrengthActivityEditorActivity editor = open();

        editor.findViewById(R.id.next_button).performClick();

        // Index 1 shows that the editor moved onto the newly added set.
        assertEquals(1, editor.getSetIndex());
        ExerciseWrapper edited = handedBack(editor);
        assertEquals(2, edited.getSetCount());
        assertEquals(12, edited.exercise.setEntries.get(1).value);
    }
}
