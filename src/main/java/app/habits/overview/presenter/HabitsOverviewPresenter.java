package app.habits.overview.presenter;

import app.analytics.AnalyticsTracker;
import app.core.habits.presentation.calendar.week.model.HabitWidgetFactory;
import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.habits.navigation.HabitNavigator;
import app.sync.SyncEventBus;
import app.sync.rx.RxUtils;
import habit.domain.HabitCompletionNotifier;
import habit.domain.HabitWeekInteractor;
import habits.domain.progress.HabitProgress;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The habits overview: the enabled habits with their progress in the shown week (this week first,
 * shifted a week at a time); a completed day or week of this week is celebrated, and a finished
 * sync loads the week again.
 */
public class HabitsOverviewPresenter {
    public HabitNavigator habitNavigator;
    public HabitWeekInteractor habitWeekInteractor;
    public HabitWidgetFactory habitWidgetFactory;
    public HabitCompletionNotifier habitCompletionNotifier;
    public SyncEventBus syncEventBus;
    public ActivityNavigator activityNavigator;
    public AnalyticsTracker analyticsTracker;

    public View view;
    public Timestamp day = Timestamp.now();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Subscription loadSubscription;

    public interface View {
        void showWeek(Timestamp startOfWeek);

        void showHabits(List<HabitProgress> habits);
    }

    public void onViewCreated(View view) {
        this.view = view;
        subscriptions.add(SyncEventBus.syncFinishedSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(syncType -> load()));
    }

    public void load() {
        view.showWeek(day.startOfWeek());
        final boolean thisWeek = day.isThisWeek();
        if (loadSubscription != null) {
            subscriptions.remove(loadSubscription);
        }
        loadSubscription = RxUtils.subscribe(RxUtils.onMainThread(habitWeekInteractor.getEnabledHabitsForWeek(day)), habits -> {
            view.showHabits(habits);
            if (thisWeek) {
                habitCompletionNotifier.checkCompletedHabits(habits);
            }
        });
        subscriptions.add(loadSubscription);
    }

    /** Shows the week that many days later (earlier when negative). */
    public void shiftDays(int days) {
        day = Timestamp.fromMillis(day.getMillis() + TimeUnit.DAYS.toMillis(days));
        load();
    }

    public void onDestroy() {
        subscriptions.clear();
    }
}
