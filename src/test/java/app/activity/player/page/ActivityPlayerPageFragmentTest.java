/*
 * Supplies a ready-made strength exercise as shared test data for other tests. It wraps a stored
 * entry and its definition.
 */
package app.activity.player.page;

import java.util.Arrays;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import workout.exercise.ExerciseWrapper;

/** Test data for the strength editor tests (the page itself is tested through the player, in app.activity.diary.DiaryDayTrainingTest). */
public class ActivityPlayerPageFragmentTest {

    /**
     * Returns a strength exercise with one set of `reps` reps at 80 kg and no rest. The entry's
     * stored id and definition id are set independently, so callers can match either one. The
     * definition is named "bench press".
     */
    public static ExerciseWrapper strength(long localId, long definitionId, int reps) {
        ExerciseLogEntry entry = new ExerciseLogEntry(localId, null, definitionId, null, null, null, null, false, 0, null, null, null, null, null, null, null, 1,
                null, null, Arrays.asList(new SetValue(reps, new WeightValue(80f, WeightUnit.KG), SetType.REPS, 0)), SetType.REPS,
                null, null, null, null, false, null, false, false);
        return new ExerciseWrapper(entry, new ActivityDefinition(definitionId, "bench press", null, true, null, Type.STRENGTH, null, null, null,
                null, null, null, null, null, null, null, null, 0, false, 5f, null, false, true, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null));
    }
}
