/*
 * Builds a week of per-day progress for each habit. getHabitsForWeek takes the habits for the date
 * from habitInteractor, reads that week's activities once, and turns each habit into a
 * HabitProgress through daysOfWeek. getEnabledHabitsForWeek runs the same chain and keeps only
 * enabled habits. The public fields are set from outside before the first call;
 * habitWeekDataMapper is optional.
 */
package habit.domain;

import app.core.habits.presentation.calendar.week.model.HabitWeekDataMapper;
import app.fitness.units.Timestamp;

import habits.domain.progress.Habit;
import habits.domain.progress.HabitDay;
import habits.domain.progress.HabitProgress;
import habits.domain.progress.HabitType;

import androidx.core.util.Pair;

import app.activity.exerciselog.ExerciseLogEntry;

import velrato.android.habits.data.api.habit.activity.HabitActivityRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Single;
import rx.functions.Func1;

/**
 * The habits of one week with a day entry for each day of that week: a preferred day of an
 * enabled habit counts as committed (100); the day's done activities of the habit's kind make its
 * progress toward the habit's amount (steps, cardio minutes or strength exercises), and a day
 * reaching it, or the habit's latest completed day, is done.
 */
public class HabitWeekInteractor {
    public HabitInteractor habitInteractor;
    public HabitActivityRepository habitActivityRepository;
    public HabitWeekDataMapper habitWeekDataMapper;

    public Single<List<HabitProgress>> getHabitsForWeek(final Timestamp day) {
        return habitInteractor.getAllHabitsForDate(day).map(new Func1<List<Habit>, List<HabitProgress>>() {
            @Override
            public List<HabitProgress> call(List<Habit> habits) {
                // Read inside map, on the thread that emits the habits; the mapper wins when set,
                // otherwise the repository is used and must be set.
                List<Pair<Integer, ExerciseLogEntry>> activities = habitWeekDataMapper != null
                        ? habitWeekDataMapper.findActivitiesOfWeek(day) : habitActivityRepository.findActivitiesOfWeek(day);
                List<HabitProgress> weeks = new ArrayList<>();
                for (Habit habit : habits) {
                    // One activity list serves every habit; each habit counts only the entries its
                    // type matches.
                    weeks.add(new HabitProgress(habit, daysOfWeek(habit, day, activities)));
                }
                return weeks;
            }
        });
    }

    public Single<List<HabitProgress>> getEnabledHabitsForWeek(Timestamp day) {
        return getHabitsForWeek(day).map(new Func1<List<HabitProgress>, List<HabitProgress>>() {
            @Override
            public List<HabitProgress> call(List<HabitProgress> weeks) {
                List<HabitProgress> enabled = new ArrayList<>();
                for (HabitProgress week : weeks) {
                    // Keeps the order of the weeks; a disabled habit is dropped here even though
                    // its days were already built.
                    if (week.getHabit().getEnabled()) {
                        enabled.add(week);
                    }
                }
                return enabled;
            }
        });
    }

    private static List<HabitDay> daysOfWeek(Habit habit, Timestamp day, List<Pair<Integer, ExerciseLogEntry>> activities) {
        List<HabitDay> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Day one is the start of the given day's week; adding DAY_OF_MONTH seven times crosses
        // month and year ends.
        calendar.setTimeInMillis(day.startOfWeek().getMillis());
        for (int i = 0; i < 7; i++) {
            Timestamp date = Timestamp.fromMillis(calendar.getTimeInMillis());
            float done = 0;
            for (Pair<Integer, ExerciseLogEntry> activity : activities) {
                ExerciseLogEntry entry = activity.second;
                // Entries without a start date, or from another day, add nothing.
                if (entry.startDate == null || !entry.startDate.isSameDay(date)) {
                    continue;
                }
                if (habit.getHabitType() == HabitType.STEPS) {
                    // the activity mapper keeps the steps column in intensity
                    done += entry.intensity == null ? 0 : entry.intensity;
                } else if (habit.getHabitType() == HabitType.CARDIO && activity.first == 0) {
                    // Cardio counts minutes, and only for entries of kind 0: 1800 seconds adds 30.
                    done += entry.duration.totalSeconds() / 60f;
                } else if (habit.getHabitType() == HabitType.STRENGTH && activity.first == 1) {
                    done += 1;
                }
            }
            // Percent of the amount, capped and truncated: 7,500 of 10,000 steps gives 75, 12,000
            // gives 100, 1 of 3 exercises gives 33; an amount of zero or less gives 0 instead of
            // dividing by it.
            int progress = habit.getAmount() > 0 ? (int) Math.min(100, done * 100 / habit.getAmount()) : 0;
            // The latest completed day counts as done even when the counted activities fall short.
            boolean completed = progress >= 100 || habit.getTimestampLatestDayCompleted().isSameDay(date);
            boolean planned = false;
            for (Habit.HabitPreferredDay preferred : habit.getPreferredDays()) {
                if (preferred.getDayIndex() == date.getDayOfWeek()) {
                    // A preferred day of a disabled habit stays uncommitted.
                    planned = habit.getEnabled();
                }
            }
            // A done day shows 100 progress; committed is either 100 or 0.
            days.add(new HabitDay(date, completed ? 100 : progress, planned ? 100 : 0, completed));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
