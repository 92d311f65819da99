/*
 * Checks how the player turns a list of exercises into its play order. A small helper builds
 * exercises that each carry a stored entry and a definition, and the test feeds a strength
 * exercise and a cardio exercise to the factory. It then reads the resulting items and the current
 * item.
 */
package app.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import workout.exercise.ExerciseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's play order (exercises are matched by their stored id): one item per strength set, one per timed exercise, starting at the chosen exercise. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlaylistFactoryTest {

    /**
     * Builds an exercise with the given stored id and definition type, and `sets` rep sets. Each
     * set weighs 20 kg and has a 30 s rest. Pass 0 sets for an exercise that has no sets, as the
     * cardio one does.
     */
    private static ExerciseWrapper exercise(long localId, Type type, int sets) {
        List<SetValue> setEntries = new ArrayList<>();
        for (int i = 0; i < sets; i++) {
            // Set i gets 10 + i reps, so the sets can be told apart: the first has 10 reps and the
            // second has 11.
            setEntries.add(new SetValue(10 + i, new WeightValue(20f, WeightUnit.KG), SetType.REPS, 30));
        }
        ExerciseLogEntry entry = new ExerciseLogEntry(localId, null, 0L, null, null, null, null, false, 0, null, null,
                null, null, null, null, null, 1, null, null, setEntries, SetType.REPS, "x", null, null, null, false, null, false, false);
        ActivityDefinition definition = new ActivityDefinition(1L, "x", null, true, null, type, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, 0f, null, false, false, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        return new ExerciseWrapper(entry, definition);
    }

    @Test
    public void strengthSetsAndTimedExercisesFollowEachOtherFromTheChosenOne() {
        ExerciseWrapper squat = exercise(1L, Type.STRENGTH, 2);
        ExerciseWrapper run = exercise(2L, Type.CARDIO, 0);

        // Two squat sets plus one item for the run give three items. The factory is given the
        // value 1, and the run is expected to be the current item.
        ActivityPlaylist playlist = new ActivityPlaylistFactory().buildPlaylist(Arrays.asList(squat, run), 1);

        assertEquals(3, playlist.items.size());
        // Item 1 is the squat's second set, so it should have 10 + 1 = 11 remaining reps.
        assertEquals(11, ((RepSetPlaylistItem) playlist.items.get(1)).remainingReps);
        assertTrue(playlist.items.get(2) instanceof CardioPlaylistItem);
        // The current item must wrap the very same run object that was passed in, not a copy of
        // it.
        assertSame(run, playlist.getCurrentItem().activityInfo);
    }
}
