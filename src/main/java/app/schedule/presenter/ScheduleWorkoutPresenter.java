/*
 * Schedules a workout plan for the ElraLor the view names and reports the outcome back to that
 * view. onPlanWorkoutButtonClicked looks the ElraLor up and flat-maps it through
 * WorkoutScheduleMapper, which runs one schedule call per entry of the chosen list.
 * WorkoutAddedHandler then logs the addition and queries the latest local id, and
 * StartDateSelected shows the start date. Every collaborator field and the view must be set before
 * the click; an unset one throws Kotlin's UninitializedPropertyAccessException when it is reached.
 */
package app.schedule.presenter;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

import app.analytics.FirebaseAnalyticsInteractor;
import app.base.Presenter;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.plan.instance.store.BribeRioQueries;
import app.elralor.db.ElraLorRepository;
import app.profile.store.UserDetails;
import app.schedule.ScheduleOptions;
import app.statistics.loader.ScheduleWorkout;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.List;
import java.util.Set;

public final class ScheduleWorkoutPresenter implements Presenter<ScheduleWorkoutPresenter.ScheduleWorkoutView> {
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public UserDetails userDetails;
    public ScheduleWorkout scheduleWorkout;
    public ElraLorRepository elraLorRepository;
    public BribeRioQueries bribeRioRepository;
    public ScheduleWorkoutView view;
    /**
     * Holds the subscription from the click handler and the one WorkoutAddedHandler starts, both
     * added to this one composite.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Contract the presenter drives: getElraLorId supplies the lookup key, and the show and hide
     * methods receive the results.
     */
    public interface ScheduleWorkoutView {
        long getElraLorId();

        void hideLoading();

        void showActivityCount(int i);

        void showDifficulty(Difficulty difficulty);

        void showLoading();

        void showName(String str);

        void showPlanLength(int i, int i2);

        void showStartDate(Timestamp timestamp, long j);

        void showThumbnail(String str);

        void showWeeks(int i);
    }

    /**
     * Requires start date, end date and selected days to be non-null, and throws an NPE otherwise.
     * The activities list is passed on without a null check.
     */
    public final void onPlanWorkoutButtonClicked(ScheduleOptions scheduleOptions) {
        if (scheduleOptions == null) {
            Intrinsics.checkNotNullParameter(null, "scheduleOptions");
            throw null;
        }
        Timestamp timestamp = scheduleOptions.startDate;
        if (timestamp == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Timestamp timestamp2 = scheduleOptions.endDate;
        if (timestamp2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Set<Integer> set = scheduleOptions.selectedDays;
        if (set == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        List list = scheduleOptions.activities;
        // The same list and start date go both to this handler and to the mapper, so the count
        // shown later matches the number of schedule calls.
        WorkoutAddedHandler workoutAddedHandler = new WorkoutAddedHandler<>(this, list, timestamp);
        ScheduleWorkoutView scheduleWorkoutView = this.view;
        if (scheduleWorkoutView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Loading stays visible until StartDateSelected hides it, after the latest-local-id query
        // returns.
        scheduleWorkoutView.showLoading();
        ElraLorRepository elraLorRepository2 = this.elraLorRepository;
        if (elraLorRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elraLorRepository");
            throw null;
        }
        ScheduleWorkoutView scheduleWorkoutView2 = this.view;
        if (scheduleWorkoutView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Observable elraLorObservable = elraLorRepository2.findById(scheduleWorkoutView2.getElraLorId()).toObservable();
        if (elraLorObservable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // For each ElraLor emitted, the mapper returns an observable of a Pair of the ElraLor and
        // its scheduled results, which the handler receives.
        Observable observable = elraLorObservable.flatMap(new WorkoutScheduleMapper<>(this, list, timestamp, timestamp2, set));
        Intrinsics.checkExpressionValueIsNotNull(observable, "elraLorRepository\u2026, it) }\n                }");
        Subscription subscription = ViewUtils.subscribeWithAction(observable, workoutAddedHandler);
        subscriptions.add(subscription);
    }

    /**
     * Static accessor the other classes here use to reach the view; it throws if the view was
     * never set, not returning null.
     */
    public static final ScheduleWorkoutView access$getView$p(ScheduleWorkoutPresenter scheduleWorkoutPresenter) {
        ScheduleWorkoutView scheduleWorkoutView = scheduleWorkoutPresenter.view;
        if (scheduleWorkoutView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return scheduleWorkoutView;
    }
}
