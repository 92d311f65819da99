/*
 * Checks that NonStepsHabitFilter drops the progress of the "steps" habit and keeps the other
 * habits, once each and in their input order.
 */
package habit.domain;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.fitness.units.Timestamp;
import habits.domain.progress.Habit;
import habits.domain.progress.HabitProgress;
import org.junit.Test;

/** Habit reminders and dialogs leave the steps habit out. */
public class NonStepsHabitFilterTest {

    /**
     * Only the type string varies; every progress has no days and epoch timestamps, so the filter
     * can only go by type.
     */
    private static HabitProgress progress(String type) {
        Timestamp epoch = Timestamp.fromMillis(0L);
        Habit habit = new Habit(null, null, 1L, type, false, 1f, Habit.HabitPreferredDay.Companion.getALL(),
                epoch, epoch, epoch, epoch, true);
        return new HabitProgress(habit, Collections.emptyList());
    }

    @Test
    public void keepsCardioAndStrengthOnce() {
        HabitProgress cardio = progress("cardio");
        HabitProgress strength = progress("strength");

        // call returns a plain object, hence the cast; the steps entry is first, so its removal
        // shifts the rest.
        List<?> result = (List<?>) NonStepsHabitFilter.INSTANCE.call(Arrays.asList(progress("steps"), cardio, strength));

        assertEquals(Arrays.asList(cardio, strength), result);
    }
}
