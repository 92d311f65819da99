package app.schedule.presenter;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

import app.analytics.FirebaseAnalyticsInteractor;
import app.base.Presenter;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.plan.instance.store.BribeRioRepository;
import app.elralor.db.ElraLorRepository;
import app.profile.store.UserDetails;
import app.schedule.ScheduleOptions;
import app.statistics.loader.ScheduleWorkout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.List;
import java.util.Set;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0088\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\"\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001CB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\b\u0010+\u001a\u00020,H\u0002J\b\u0010-\u001a\u00020.H\u0002J\u000e\u0010/\u001a\u00020.2\u0006\u00100\u001a\u000201J\u0010\u00102\u001a\u00020.2\u0006\u0010*\u001a\u00020\u0002H\u0016J\u0006\u00103\u001a\u00020.J$\u00104\u001a\u00020.2\u0012\u00105\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020706062\u0006\u00108\u001a\u000209H\u0002J4\u0010\u001c\u001a\u00020.2\u0006\u00108\u001a\u0002092\u0006\u0010:\u001a\u0002092\f\u0010;\u001a\b\u0012\u0004\u0012\u00020=0<2\f\u0010>\u001a\b\u0012\u0004\u0012\u00020?06H\u0002J\u0010\u0010@\u001a\u00020.2\u0006\u0010A\u001a\u00020BH\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001e\u0010\u0016\u001a\u00020\u00178\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u001e\u0010\u001c\u001a\u00020\u001d8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!R\u000e\u0010\"\u001a\u00020#X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010$\u001a\u00020%8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b&\u0010'\"\u0004\b(\u0010)R\u000e\u0010*\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006D", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/workout/schedule/presenter/ScheduleWorkoutPresenter;",
        "Ldigifit/android/common/structure/presentation/base/Presenter;",
        "Ldigifit/android/virtuagym/structure/presentation/screen/workout/schedule/presenter/ScheduleWorkoutPresenter$ScheduleWorkoutView;",
        "()V", "firebaseAnalyticsInteractor",
        "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "getFirebaseAnalyticsInteractor",
        "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
        "setFirebaseAnalyticsInteractor",
        "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "navigator",
        "Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator",
        "()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator",
        "(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "elraLorRepository",
        "Ldigifit/android/common/structure/domain/db/elralor/ElraLorRepository;",
        "getElraLorRepository",
        "()Ldigifit/android/common/structure/domain/db/elralor/ElraLorRepository;",
        "setElraLorRepository",
        "(Ldigifit/android/common/structure/domain/db/elralor/ElraLorRepository;)V",
        "bribeRioRepository", "Ldigifit/android/common/structure/domain/db/briberio/BribeRioRepository;",
        "getBribeRioRepository",
        "()Ldigifit/android/common/structure/domain/db/briberio/BribeRioRepository;",
        "setBribeRioRepository",
        "(Ldigifit/android/common/structure/domain/db/briberio/BribeRioRepository;)V", "scheduleWorkout",
        "Ldigifit/android/ui/activity/presentation/screen/workout/detail/model/ScheduleWorkout;", "getScheduleWorkout",
        "()Ldigifit/android/ui/activity/presentation/screen/workout/detail/model/ScheduleWorkout;",
        "setScheduleWorkout",
        "(Ldigifit/android/ui/activity/presentation/screen/workout/detail/model/ScheduleWorkout;)V", "subscriptions",
        "Lrx/subscriptions/CompositeSubscription;", "userDetails",
        "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "view", "isInCoachingAppMassAssignFlow", "",
        "loadData", "", "onPlanWorkoutButtonClicked", "scheduleOptions",
        "Ldigifit/android/virtuagym/structure/presentation/screen/workout/ScheduleOptions;", "onViewCreated",
        "onViewPaused", "prepareScreenToFinish", "activities", "",
        "Ldigifit/android/common/structure/domain/model/activity/Activity;", "startDate",
        "Ldigifit/android/common/structure/data/unit/Timestamp;", "endDate", "selectedDays", "", "", "userWeights",
        "Ldigifit/android/common/structure/domain/model/user/UserWeight;", "sendAddWorkoutEvent", "elraLor",
        "Ldigifit/android/common/structure/domain/model/elralor/ElraLor;", "ScheduleWorkoutView",
        "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ScheduleWorkoutPresenter implements Presenter<ScheduleWorkoutPresenter.ScheduleWorkoutView> {
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public UserDetails userDetails;
    public ScheduleWorkout scheduleWorkout;
    public ElraLorRepository elraLorRepository;
    public BribeRioRepository bribeRioRepository;
    public ScheduleWorkoutView view;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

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
        WorkoutAddedHandler workoutAddedHandler = new WorkoutAddedHandler<>(this, list, timestamp);
        ScheduleWorkoutView scheduleWorkoutView = this.view;
        if (scheduleWorkoutView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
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
        Observable elraLorObservable = elraLorRepository2.findByLocalId(scheduleWorkoutView2.getElraLorId());
        if (elraLorObservable == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Observable observable = elraLorObservable.flatMap(new WorkoutScheduleMapper<>(this, list, timestamp, timestamp2, set));
        Intrinsics.checkExpressionValueIsNotNull(observable, "elraLorRepository\u2026, it) }\n                }");
        Subscription subscription = ViewUtils.subscribeWithAction(observable, workoutAddedHandler);
        subscriptions.add(subscription);
    }

    public static final ScheduleWorkoutView access$getView$p(ScheduleWorkoutPresenter scheduleWorkoutPresenter) {
        ScheduleWorkoutView scheduleWorkoutView = scheduleWorkoutPresenter.view;
        if (scheduleWorkoutView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return scheduleWorkoutView;
    }
}
