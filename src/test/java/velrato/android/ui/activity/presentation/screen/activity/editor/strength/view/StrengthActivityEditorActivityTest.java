package velrato.android.ui.activity.presentation.screen.activity.editor.strength.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.player.page.ActivityPlayerPageFragmentTest;
import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataViewTest;
import velrato.android.virtuagym.pro.ryu.R;
import workout.exercise.ExerciseWrapper;

/** The set editor opens on a set of the exercise, takes its new reps and hands the exercise back edited. */
@RunWith(RobolectricTestRunner.class)
public class StrengthActivityEditorActivityTest {

    @Test
    public void editsTheRepsOfTheSetItOpensOnAndHandsTheExerciseBack() {
        Intent intent = StrengthActivityEditorActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                ActivityPlayerPageFragmentTest.strength(4L, 2L, 12), 0, false);
        StrengthActivityEditorActivity editor = Robolectric.buildActivity(StrengthActivityEditorActivity.class, intent).setup().get();
        assertEquals("12", ((EditText) editor.findViewById(R.id.input_set_value)).getText().toString());

        ((EditText) editor.findViewById(R.id.input_set_value)).setText("8");
        editor.finish();

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        ExerciseWrapper edited = new Gson().fromJson(shadowOf(editor).getResultIntent().getStringExtra("extra_exercise_json"), ExerciseWrapper.class);
        assertEquals(8, edited.exercise.setEntries.get(0).value);
    }
}
