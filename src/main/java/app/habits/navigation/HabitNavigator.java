package app.habits.navigation;

import android.app.Activity;
import android.content.Intent;

import app.core.habits.presentation.screen.settings.detail.helper.HabitSettingsDetailHelper;
import habits.domain.progress.Habit;
import velrato.android.habits.presentation.screen.history.view.HabitsOverviewActivity;
import velrato.android.habits.presentation.screen.settings.detail.view.HabitSettingsDetailActivity;
import velrato.android.habits.presentation.screen.settings.overview.view.HabitSettingsActivity;

/**
 * Opens the habit screens from the activity it is bound to (ActivityInjector.setActivity).
 */
public class HabitNavigator {

    public Activity activity;

    /** The week overview of the enabled habits. */
    public void openHabits() {
        activity.startActivity(new Intent(activity, HabitsOverviewActivity.class));
    }

    /** No habit is enabled yet: the habit settings, where they are switched on. */
    public void openHabitSetup() {
        openEditHabits();
    }

    public void openEditHabits() {
        activity.startActivity(new Intent(activity, HabitSettingsActivity.class));
    }

    public void openHabitSettingsDetail(Habit habit) {
        Intent intent = new Intent(activity, HabitSettingsDetailActivity.class);
        new HabitSettingsDetailHelper().putHabit(intent, habit);
        activity.startActivity(intent);
    }
}
