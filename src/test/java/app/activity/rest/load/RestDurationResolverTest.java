/*
 * Checks the order in which the rest after a set or an exercise is chosen. A helper builds
 * exercises with given sets and a given definition rest. Playlist items for the whole exercise and
 * for single sets are then resolved, first without user settings and then with them.
 */
package app.activity.rest.load;

import static org.junit.Assert.assertEquals;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.player.ActivityPlaylistItem;
import app.activity.player.RepSetPlaylistItem;
import app.activitydefinition.ActivityDefinition;
import app.core.BaseApplication;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import workout.exercise.ExerciseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pause after a set or an exercise: the user's setting, else the exercise's rest, else the definition's, else 30 s. */
@RunWith(RobolectricTestRunner.class)
public class RestDurationResolverTest {

    /**
     * Builds an exercise from the given sets. Its definition carries `definitionRest` as its rest,
     * and 0 means that no rest is defined.
     */
    private static ExerciseWrapper exercise(List<SetValue> sets, int definitionRest) {
        ExerciseLogEntry entry = new ExerciseLogEntry(1L, null, 0L, null, null, null, null, false, 0, null, null,
                null, null, null, null, null, 1, null, null, sets, SetType.REPS, "x", null, null, null, false, null, false, false);
        ActivityDefinition definition = new ActivityDefinition(1L, "x", null, true, null, null, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, 0f, null, false, false, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, definitionRest, null);
        return new ExerciseWrapper(entry, definition);
    }

    @Test
    public void settingThenExerciseThenDefinitionThenDefault() {
        RestDurationResolver resolver = new RestDurationResolver();
        WeightValue kg = new WeightValue(20f, WeightUnit.KG);
        // Two sets with rests of 40 s and 50 s, so the first and last set give different answers.
        ExerciseWrapper withSets = exercise(new ArrayList<>(Arrays.asList(
                new SetValue(10, kg, SetType.REPS, 40), new SetValue(8, kg, SetType.REPS, 50))), 90);

        // For the whole exercise, the rest of the last set is used: 50 s.
        assertEquals(50, resolver.resolveRestDuration(new ActivityPlaylistItem(withSets)));
        // For set 0, that set's own rest is used: 40 s.
        assertEquals(40, resolver.resolveRestDuration(new RepSetPlaylistItem(withSets, 0)));
        // With no sets, the definition's rest of 90 s is used.
        assertEquals(90, resolver.resolveRestDuration(new ActivityPlaylistItem(exercise(new ArrayList<>(), 90))));
        // With no sets and a definition rest of 0, the 30 s default applies.
        assertEquals(30, resolver.resolveRestDuration(new ActivityPlaylistItem(exercise(new ArrayList<>(), 0))));

        // commit() writes synchronously, so the resolver reads the new settings right away. After
        // this, 15 s applies after an exercise and 20 s between sets.
        BaseApplication.preferences.prefs.edit().putInt("restperiod.afterexercise", 15)
                .putInt("restperiod.betweensets", 20).commit();
        assertEquals(15, resolver.resolveRestDuration(new ActivityPlaylistItem(withSets)));
        assertEquals(20, resolver.resolveRestDuration(new RepSetPlaylistItem(withSets, 0)));
    }
}
