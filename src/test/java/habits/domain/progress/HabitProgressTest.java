/*
 * Builds HabitProgress from a cardio Habit and lists of HabitDay to check its type, its completion
 * and its percentage against the count of preferred days.
 */
package habits.domain.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;

import app.fitness.units.Timestamp;
import org.junit.Test;

/** Weekly habit progress: completed days against the preferred days. */
public class HabitProgressTest {

    private static HabitDay day(boolean completed) {
        // A completed day holds 100 of 100 and an open one 0 of 100, all at the epoch.
        return new HabitDay(Timestamp.fromMillis(0L), completed ? 100 : 0, 100, completed);
    }

    private static Habit cardio(Habit.HabitPreferredDay... days) {
        Timestamp epoch = Timestamp.fromMillis(0L);
        // EnumSet.copyOf throws on an empty list, so this helper needs at least one preferred day.
        return new Habit(null, null, 1L, "cardio", false, 20f, EnumSet.copyOf(Arrays.asList(days)),
                epoch, epoch, epoch, epoch, true);
    }

    @Test
    public void weekIsCompleteWhenAsManyDaysAreDoneAsPreferred() {
        Habit habit = cardio(Habit.HabitPreferredDay.MONDAY, Habit.HabitPreferredDay.WEDNESDAY);

        HabitProgress half = new HabitProgress(habit, Arrays.asList(day(true), day(false), day(false)));
        HabitProgress done = new HabitProgress(habit, Arrays.asList(day(true), day(false), day(true)));

        assertEquals(HabitType.CARDIO, half.getType());
        assertFalse(half.isCompleted());
        // Worked case: two preferred days (Monday, Wednesday) with one day done gives 1 / 2 = 50
        // percent, not complete; two days done reach the count and complete the week.
        assertEquals(50f, half.getCompletePercentage(), 0f);
        assertTrue(done.isCompleted());
    }

    @Test
    public void percentageIsCappedAtHundred() {
        Habit habit = cardio(Habit.HabitPreferredDay.MONDAY);

        HabitProgress progress = new HabitProgress(habit, Arrays.asList(day(true), day(true), day(true)));

        // Three days done against one preferred day would be 300 percent; the value is held at
        // 100.
        assertEquals(100f, progress.getCompletePercentage(), 0f);
    }
}
