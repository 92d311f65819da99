/*
 * Turns one ElraLor into a combined schedule. For each entry in the chosen list it calls
 * ScheduleWorkout.schedule with the same ElraLor, start and end dates and selected days, plus that
 * entry. It combines the results with ViewUtils.combine and maps them through PairWithElraLor, so
 * the presenter's flatMap emits a Pair of the ElraLor and the results list.
 */
package app.schedule.presenter;

import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.model.user.UserWeight;
import app.statistics.loader.ScheduleWorkout;
import app.workout.plan.ElraLor;

import app.ui.dialog.setting.CollectionUtils;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutScheduleMapper<T, R> implements Func1 {
    public final List $userWeights;
    public final Timestamp $endDate;
    public final Timestamp $startDate;
    public final Set $selectedDays;
    public final ScheduleWorkoutPresenter this$0;

    public WorkoutScheduleMapper(ScheduleWorkoutPresenter scheduleWorkoutPresenter, List list, Timestamp timestamp, Timestamp timestamp2, Set set) {
        this.this$0 = scheduleWorkoutPresenter;
        this.$userWeights = list;
        this.$startDate = timestamp;
        this.$endDate = timestamp2;
        this.$selectedDays = set;
    }

    @Override
    public Object call(Object obj) {
        ElraLor elraLor = (ElraLor) obj;
        Iterable iterable = this.$userWeights;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        // Each entry is treated as a UserWeight. For an empty list the loop body never runs, so an
        // unset scheduleWorkout field is only detected when there is at least one entry.
        for (UserWeight userWeight : (Iterable<UserWeight>) iterable) {
            ScheduleWorkout scheduleWorkout = this.this$0.scheduleWorkout;
            if (scheduleWorkout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scheduleWorkout");
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(elraLor, "elraLor");
            arrayList.add(scheduleWorkout.schedule(elraLor, this.$startDate, this.$endDate, this.$selectedDays, userWeight));
        }
        // The combined value reaches PairWithElraLor, which casts it to a List before pairing it
        // with the ElraLor.
        return ViewUtils.combine(arrayList).map(new PairWithElraLor(elraLor)).toObservable();
    }
}
