/*
 * Rx mapping step that turns an optional exercise-log entry into a Single. A present entry asks
 * the presenter's activity repository for findBetween with the entry's start date. A null entry
 * yields a Single holding an empty list, so the next stage still receives a list.
 */
package app.fitness.home.plan.upcoming.card;

import app.activity.sync.ActInstDao;

import app.activity.exerciselog.ExerciseLogEntry;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;

import rx.functions.Func1;

import rx.internal.util.ScalarSynchronousSingle;

/* Maps the found activity to the activities at its start date, or to an empty list when there is none. */
public final class ActivityToDefinitionFunc<T, R> implements Func1 {
    public final UpcomingPlanPresenter presenter;

    public ActivityToDefinitionFunc(UpcomingPlanPresenter upcomingPlanPresenter) {
        this.presenter = upcomingPlanPresenter;
    }

    @Override
    public Object call(Object obj) {
        ExerciseLogEntry exerciseLogEntry = (ExerciseLogEntry) obj;
        Single single;
        if (exerciseLogEntry != null) {
            ActInstDao activityRepository = this.presenter.activityRepository;
            // The repository is read from the presenter at call time. It must already be set,
            // otherwise UninitializedPropertyAccessException is thrown.
            if (activityRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityRepository");
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(exerciseLogEntry, "activity");
            single = activityRepository.findBetween(exerciseLogEntry.startDate);
        } else {
            EmptyList emptyList = EmptyList.INSTANCE;
            // ScalarSynchronousSingle holds the fixed empty list, so this branch never queries the
            // repository.
            single = ScalarSynchronousSingle.create(emptyList);
        }
        return single;
    }
}
