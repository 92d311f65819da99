/*
 * Checks that WorkoutEditorActivity.createIntent puts the plan's local id and the start day into a
 * serializable WorkoutEditorConstructionParameters extra.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fitness.units.Timestamp;
import app.workout.editor.model.WorkoutEditorConstructionParameters;

@RunWith(RobolectricTestRunner.class)
public class WorkoutEditorActivityTest {

    @Test
    public void createIntentCarriesThePlanAndNoonOfTheStartDay() {
        Timestamp day = Timestamp.fromMillis(1_700_000_000_000L);
        Intent intent = WorkoutEditorActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 42L, day, null, null);

        WorkoutEditorConstructionParameters parameters =
                (WorkoutEditorConstructionParameters) intent.getSerializableExtra("extra_construction_parameters");
        assertEquals(42L, parameters.elraLorLocalId);
        // The start day is stored as noon of the given timestamp's day, not as the raw millis.
        assertEquals(day.noon().getMillis(), parameters.startDayMillis);
        // With both prefill arguments null, no prefill is flagged.
        assertFalse(parameters.hasPrefill);
    }
}
