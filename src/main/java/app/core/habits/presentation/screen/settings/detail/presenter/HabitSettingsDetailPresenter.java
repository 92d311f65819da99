/*
 * Builds the habit from the launching intent when the view is created, shows it, and on save
 * writes the edited amount and days back into that same habit. onViewCreated must run before
 * onSaveClicked, because it sets both habit and view. Saving replaces the habit through the data
 * mapper, observed on the main thread, and the view closes once the replace emits.
 */
package app.core.habits.presentation.screen.settings.detail.presenter;

import app.analytics.AnalyticsTracker;
import app.core.habits.presentation.screen.settings.detail.helper.HabitSettingsDetailHelper;
import app.fitness.units.Timestamp;
import app.habits.sync.HabitDataMapper;
import app.sync.rx.RxUtils;
import habit.domain.HabitFactory;
import habits.domain.progress.Habit;

import android.content.Intent;
import rx.functions.Action1;

import java.util.Collections;
import java.util.Set;

/** One habit's settings: its amount a day and its days; saving stores it enabled, to be synced. */
public class HabitSettingsDetailPresenter {
    public HabitFactory habitFactory;
    public HabitDataMapper habitDataMapper;
    public HabitSettingsDetailHelper settingsDetailHelper;
    public AnalyticsTracker analyticsTracker;

    /**
     * Set only in onViewCreated, and the same instance is edited and stored on save.
     */
    public Habit habit;
    public View view;

    public interface View {
        void showHabit(Habit habit);

        void close();
    }

    public void onViewCreated(View view, Intent intent) {
        this.view = view;
        habit = settingsDetailHelper.getHabit(intent, habitFactory);
        view.showHabit(habit);
    }

    public void onSaveClicked(float amount, Set<Habit.HabitPreferredDay> preferredDays) {
        habit.setAmount(amount);
        habit.setPreferredDays(preferredDays);
        habit.setEnabled(true);
        habit.setDirty(true);
        habit.setModified(Timestamp.now());
        // The replace is given a one-item list, and the emitted row count is not checked before
        // closing.
        RxUtils.subscribe(RxUtils.onMainThread(habitDataMapper.replace(Collections.singletonList(habit))), (Action1<Integer>) rows -> view.close());
    }
}
