package app.player.presenter;

import kotlin.jvm.internal.Intrinsics;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseWrapper;

import java.util.List;

/**
 * Interactor for gathering the total workout time and calories of the workout.
 */
@k1.Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u000eB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\t\u001a\u00020\n2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\r0\fR\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u000f", d2 = {"Ldigifit/android/ui/activity/presentation/screen/activity/player/presenter/ActivityPlayerWorkoutTotalsInteractor;", "", "()V", "mActivityCalorieCalculator", "Ldigifit/android/common/structure/domain/model/activityinfo/ActivityCalorieCalculator;", "getMActivityCalorieCalculator", "()Ldigifit/android/common/structure/domain/model/activityinfo/ActivityCalorieCalculator;", "setMActivityCalorieCalculator", "(Ldigifit/android/common/structure/domain/model/activityinfo/ActivityCalorieCalculator;)V", "getTotals", "Ldigifit/android/ui/activity/presentation/screen/activity/player/presenter/ActivityPlayerWorkoutTotalsInteractor$WorkoutTotalsResult;", "activities", "", "Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfo;", "WorkoutTotalsResult", "library-ui-activity_release"}, k = 1, mv = {1, 1, 15})
public final class ActivityPlayerWorkoutTotalsInteractor {
    /**
     * The {@link ActivityCalorieCalculator} for this workout
     */
    public CalorieCalculator mActivityCalorieCalculator;

    /**
     * Calculates the total calories and time from a collection of {@link ActivityInfo}s
     *
     * @param activities A collection of ActivityInfo objects.
     * @return A {@link WorkoutTotalsResult} object representing the total calories and time of the provided activities.
     */
    public final WorkoutTotalsResult getTotals(List<? extends ExerciseWrapper> activities) {
        if (activities == null) {
            Intrinsics.checkNotNullParameter(null, "activities");
            throw null;
        }
        int totalTimeInSeconds = 0;
        int totalCalories = 0;
        for (ExerciseWrapper activity : activities) {
            CalorieCalculator calculator = this.mActivityCalorieCalculator;
            if (calculator != null) {
                totalTimeInSeconds += calculator.workload(activity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityCalorieCalculator");
                throw null;
            }
            CalorieCalculator calculator2 = this.mActivityCalorieCalculator;
            if (calculator2 != null) {
                totalCalories += calculator2.caloriesBurnedAtWeight(activity, calculator2.profile.getWeight());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityCalorieCalculator");
                throw null;
            }
        }
        return new WorkoutTotalsResult(totalTimeInSeconds, totalCalories);
    }

    /**
     * An object containing the calculated totals for {@link #getTotals}
     *
     * @property totalTimeInSeconds The calculated sum of the provided {@link ActivityInfo}'s durations.
     * @property totalCalories The calculated sum of the provided {@link ActivityInfo}'s calories.
     */
    public static final class WorkoutTotalsResult {
        public final int totalCalories;
        public final int totalTimeInSeconds;

        public WorkoutTotalsResult(int totalTimeInSeconds, int totalCalories) {
            this.totalTimeInSeconds = totalTimeInSeconds;
            this.totalCalories = totalCalories;
        }
    }
}
