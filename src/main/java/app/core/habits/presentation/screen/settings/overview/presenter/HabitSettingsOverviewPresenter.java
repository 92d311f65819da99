/*
 * Reloads the full habit list every time the view resumes and shows it on the main thread. A
 * switch enables or disables the habit through the habit interactor, then reloads the list once
 * the stored habit comes back, so the switches show what was stored. Loads and switches both add
 * their subscriptions to one composite, which onDestroy clears. A click logs an analytics event
 * and opens that habit's detail settings.
 */
package app.core.habits.presentation.screen.settings.overview.presenter;

import app.analytics.AnalyticsTracker;
import app.core.habits.presentation.screen.settings.overview.interactor.HabitSettingsOverviewInteractor;
import app.habits.navigation.HabitNavigator;
import app.sync.rx.RxUtils;
import app.tracking.events.AnalyticsActionEvent;
import app.workout.option.DisplayOption;
import habit.domain.HabitInteractor;
import habits.domain.progress.Habit;
import rx.Single;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import java.util.List;

/** The habit settings: lists the habits, switches one on or off, opens one's own settings. */
public class HabitSettingsOverviewPresenter {
    public HabitSettingsOverviewInteractor settingsInteractor;
    public HabitInteractor habitInteractor;
    public HabitNavigator habitNavigator;
    public AnalyticsTracker analyticsTracker;

    public View view;
    /**
     * clear() unsubscribes everything it holds but leaves the composite usable, so loads after a
     * later resume can still be added.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public interface View {
        void showHabits(List<Habit> habits);
    }

    public void onViewResumed(View view) {
        // The view is replaced on each resume, and the callbacks read this field when they fire.
        this.view = view;
        load();
    }

    public void load() {
        // Each call adds another subscription, and finished ones stay in the composite until
        // clear.
        subscriptions.add(RxUtils.subscribe(RxUtils.onMainThread(settingsInteractor.getHabits()), (Action1<List<Habit>>) habits -> view.showHabits(habits)));
    }

    public void onHabitSwitched(Habit habit, boolean enabled) {
        Single<Habit> saved = enabled ? habitInteractor.enableHabit(habit) : habitInteractor.disableHabit(habit);
        // The list is reloaded only after the enabled or disabled habit is emitted.
        subscriptions.add(RxUtils.subscribe(RxUtils.onMainThread(saved), (Action1<Habit>) stored -> load()));
    }

    public void onHabitClicked(Habit habit) {
        analyticsTracker.logEvent(new DisplayOption(AnalyticsActionEvent.HABITS_PERSONALIZE));
        habitNavigator.openHabitSettingsDetail(habit);
    }

    public void onDestroy() {
        // Stops pending loads and switches so their callbacks no longer reach the view.
        subscriptions.clear();
    }
}
