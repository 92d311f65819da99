package app.core.habits.presentation.screen.settings.overview.interactor;

import app.fitness.units.Timestamp;
import app.ui.resources.ResourceRetriever;
import habit.domain.HabitInteractor;
import habits.domain.progress.Habit;
import rx.Single;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

/** The habit settings list: every habit type (a default one where none is stored) with its goal text. */
public class HabitSettingsOverviewInteractor {
    public HabitInteractor habitInteractor;
    public ResourceRetriever resourceRetriever;

    public Single<List<Habit>> getHabits() {
        return habitInteractor.getAllHabitsForDate(Timestamp.now());
    }

    /** The amount a day and the number of days a week. */
    public String getGoal(Habit habit) {
        int amount = (int) habit.getAmount();
        int days = habit.getPreferredDays().size();
        switch (habit.getHabitType()) {
            case STEPS:
                return resourceRetriever.getString(R.string.habit_goal_steps, amount, days);
            case CARDIO:
                return resourceRetriever.getString(R.string.habit_goal_cardio, amount, days);
            default:
                return resourceRetriever.getString(R.string.habit_goal_strength, amount, days);
        }
    }
}
