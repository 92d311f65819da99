/*
 * Runs once the plan is scheduled: it unpacks the ElraLor and its scheduled results, logs a
 * WORKOUT_ADD analytics event with the ElraLor's name, and in the mass-assign case shows how many
 * entries were chosen. It then starts a latest-local-id query whose result StartDateSelected turns
 * into the start-date display. That subscription is added to the presenter's composite.
 */
package app.schedule.presenter;

import app.analytics.FirebaseAnalyticsInteractor;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.plan.instance.store.BribeRioQueries;
import app.profile.store.UserDetails;
import app.workout.option.DisplayOption;
import app.workout.plan.ElraLor;
import app.tracking.events.AnalyticsActionEvent;

import rx.Subscription;
import rx.functions.Action1;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutAddedHandler<T> implements Action1 {
    public final List $activities;
    public final Timestamp $startDate;
    public final ScheduleWorkoutPresenter this$0;

    public WorkoutAddedHandler(ScheduleWorkoutPresenter scheduleWorkoutPresenter, List list, Timestamp timestamp) {
        this.this$0 = scheduleWorkoutPresenter;
        this.$activities = list;
        this.$startDate = timestamp;
    }

    @Override
    public void call(Object obj) {
        // Expects the pair built by PairWithElraLor: definition first, list of scheduled
        // results second.
        Pair pair = (Pair) obj;
        ElraLor elraLor = (ElraLor) pair.getFirst();
        List list = (List) pair.getSecond();
        FirebaseAnalyticsInteractor analyticsInteractor = this.this$0.firebaseAnalyticsInteractor;
        if (analyticsInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
            throw null;
        }
        // The event carries the ElraLor's name as its display option.
        analyticsInteractor.logEvent2(new DisplayOption(AnalyticsActionEvent.WORKOUT_ADD, elraLor.name));
        ScheduleWorkoutPresenter scheduleWorkoutPresenter = this.this$0;
        UserDetails userDetails = scheduleWorkoutPresenter.userDetails;
        if (userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
        // Coaching app mass assign flow: coaching enabled without an active user
        boolean isInMassAssignFlow;
        // A coaching user with active id 0 or below counts as mass assign; for example, coaching
        // on with active id 42 gives false. Coaching off is always false, and in that case the
        // active user id is never read.
        if (userDetails.isCoachingEnabled()) {
            UserDetails userDetails2 = scheduleWorkoutPresenter.userDetails;
            if (userDetails2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            }
            isInMassAssignFlow = userDetails2.getActiveUserId() <= 0;
        } else {
            isInMassAssignFlow = false;
        }
        if (isInMassAssignFlow) {
            // Shows the size of the originally chosen list, not the number of scheduled results.
            ScheduleWorkoutPresenter.access$getView$p(this.this$0).showActivityCount(this.$activities.size());
        }
        ScheduleWorkoutPresenter scheduleWorkoutPresenter2 = this.this$0;
        Timestamp timestamp = this.$startDate;
        BribeRioQueries bribeRioRepository = scheduleWorkoutPresenter2.bribeRioRepository;
        if (bribeRioRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bribeRioRepository");
            throw null;
        }
        // Passes the scheduled results from the pair, not the original list, so the date comes
        // from what scheduling produced.
        Subscription subscription = ViewUtils.subscribeWithCallback(ViewUtils.applySchedulers(bribeRioRepository.findLatestLocalId()), new StartDateSelected(scheduleWorkoutPresenter2, list, timestamp));
        scheduleWorkoutPresenter2.subscriptions.add(subscription);
    }
}
