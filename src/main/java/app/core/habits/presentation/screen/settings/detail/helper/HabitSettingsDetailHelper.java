/*
 * Writes a habit into an intent as primitive extras, and rebuilds a habit from those extras on the
 * receiving side, so putHabit and getHabit must use the same keys. getHabit first has the factory
 * create a habit from the type, amount, preferred days and latest completion times. It then sets
 * the id, remote id, creation time and enabled flag on that habit. Preferred days travel as an int
 * array of day indexes, and toDays turns that array back into a set.
 */
package app.core.habits.presentation.screen.settings.detail.helper;

import android.content.Intent;

import app.fitness.units.Timestamp;
import habit.domain.HabitFactory;
import habits.domain.progress.Habit;
import habits.domain.progress.HabitType;

import java.util.LinkedHashSet;
import java.util.Set;

/** Hands a habit to the habit's settings screen in its intent, and takes it out there. */
public class HabitSettingsDetailHelper {

    public void putHabit(Intent intent, Habit habit) {
        // A long extra cannot hold null, so a missing id is sent as -1; getHabit maps -1 back to
        // null.
        intent.putExtra("extra_habit_id", habit.getId() != null ? habit.getId() : -1L);
        intent.putExtra("extra_habit_remote_id", habit.getRemoteId());
        // getHabit reads this extra as a string and matches it against each HabitType's technical
        // value.
        intent.putExtra("extra_habit_type", habit.getType());
        intent.putExtra("extra_habit_amount", habit.getAmount());
        // The array follows the set's iteration order, though toDays rebuilds the set in enum
        // order anyway.
        int[] days = new int[habit.getPreferredDays().size()];
        int i = 0;
        for (Habit.HabitPreferredDay day : habit.getPreferredDays()) {
            days[i++] = day.getDayIndex();
        }
        intent.putExtra("extra_habit_days", days);
        intent.putExtra("extra_habit_day_completed", habit.getTimestampLatestDayCompleted().getMillis());
        intent.putExtra("extra_habit_week_completed", habit.getTimestampLatestWeekCompleted().getMillis());
        intent.putExtra("extra_habit_created", habit.getCreated().getMillis());
        intent.putExtra("extra_habit_enabled", habit.getEnabled());
    }

    /** The habit put in the intent, as the user's habit (the factory's member). */
    public Habit getHabit(Intent intent, HabitFactory habitFactory) {
        // STEPS is kept when no type's technical value equals the extra.
        HabitType type = HabitType.STEPS;
        for (HabitType habitType : HabitType.values()) {
            if (habitType.getTechnicalValue().equals(intent.getStringExtra("extra_habit_type"))) {
                type = habitType;
            }
        }
        // A missing amount becomes 0, and missing completion times become 0 millis.
        Habit habit = habitFactory.createHabit(type, intent.getFloatExtra("extra_habit_amount", 0f), toDays(intent.getIntArrayExtra("extra_habit_days")),
                Timestamp.fromMillis(intent.getLongExtra("extra_habit_day_completed", 0L)),
                Timestamp.fromMillis(intent.getLongExtra("extra_habit_week_completed", 0L)));
        long id = intent.getLongExtra("extra_habit_id", -1L);
        habit.setId(id != -1L ? id : null);
        habit.setRemoteId(intent.getStringExtra("extra_habit_remote_id"));
        // The default is the creation time the factory just gave the habit, so a missing extra
        // keeps that value.
        habit.setCreated(Timestamp.fromMillis(intent.getLongExtra("extra_habit_created", habit.getCreated().getMillis())));
        // A habit without this extra comes back enabled.
        habit.setEnabled(intent.getBooleanExtra("extra_habit_enabled", true));
        return habit;
    }

    /**
     * Walks the enum in declaration order, so the set keeps that order whatever the order of the
     * array. Indexes that match no day are dropped, and the set collapses repeats. For example,
     * [3, 1, 3] yields the days with index 1 and 3, in declaration order. A null array yields an
     * empty set.
     */
    private static Set<Habit.HabitPreferredDay> toDays(int[] dayIndexes) {
        Set<Habit.HabitPreferredDay> days = new LinkedHashSet<>();
        for (Habit.HabitPreferredDay day : Habit.HabitPreferredDay.values()) {
            if (dayIndexes != null) {
                for (int index : dayIndexes) {
                    if (day.getDayIndex() == index) {
                        days.add(day);
                    }
                }
            }
        }
        return days;
    }
}
