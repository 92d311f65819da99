package habit.domain;

import app.core.habits.presentation.calendar.week.model.HabitWeekDataMapper;
import app.fitness.units.Timestamp;

import habits.domain.progress.Habit;
import habits.domain.progress.HabitDay;
import habits.domain.progress.HabitProgress;

import velrato.android.habits.data.api.habit.activity.HabitActivityRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Single;
import rx.functions.Func1;

/**
 * The habits of one week with a day entry for each day of that week: a preferred day of an
 * enabled habit counts as committed (100), the habit's latest completed day as done.
 */
public class HabitWeekInteractor {
    public HabitInteractor habitInteractor;
    public HabitActivityRepository habitActivityRepository;
    public HabitWeekDataMapper habitWeekDataMapper;

    public Single<List<HabitProgress>> getHabitsForWeek(final Timestamp day) {
        return habitInteractor.getAllHabitsForDate(day).map(new Func1<List<Habit>, List<HabitProgress>>() {
            @Override
            public List<HabitProgress> call(List<Habit> habits) {
                List<HabitProgress> weeks = new ArrayList<>();
                for (Habit habit : habits) {
                    weeks.add(new HabitProgress(habit, daysOfWeek(habit, day)));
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
                    if (week.getHabit().getEnabled()) {
                        enabled.add(week);
                    }
                }
                return enabled;
            }
        });
    }

    private static List<HabitDay> daysOfWeek(Habit habit, Timestamp day) {
        List<HabitDay> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day.startOfWeek().getMillis());
        for (int i = 0; i < 7; i++) {
            Timestamp date = Timestamp.fromMillis(calendar.getTimeInMillis());
            boolean completed = habit.getTimestampLatestDayCompleted().isSameDay(date);
            boolean planned = false;
            for (Habit.HabitPreferredDay preferred : habit.getPreferredDays()) {
                if (preferred.getDayIndex() == date.getDayOfWeek()) {
                    planned = habit.getEnabled();
                }
            }
            days.add(new HabitDay(date, completed ? 100 : 0, planned ? 100 : 0, completed));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
