/*
 * Final step of scheduling: it receives the latest local id, hides loading, and shows the start
 * date together with that id. The date is the plannedFor of the first Activity in the flattened
 * list of scheduled results. If that list is empty or the first one has no plannedFor, the start
 * date from the options is used instead.
 */
package app.schedule.presenter;

import velrato.android.common.structure.domain.model.activity.Activity;
import app.fitness.units.Timestamp;

import app.ui.dialog.setting.CollectionUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartDateSelected extends Lambda implements Function1 {
    public final List $activities;
    public final Timestamp $startDate;
    public final ScheduleWorkoutPresenter this$0;

    public StartDateSelected(ScheduleWorkoutPresenter scheduleWorkoutPresenter, List list, Timestamp timestamp) {
        super(1);
        this.this$0 = scheduleWorkoutPresenter;
        this.$activities = list;
        this.$startDate = timestamp;
    }

    @Override
    public Object invoke(Object obj) {
        // The incoming value is the id emitted by findLatestLocalId in WorkoutAddedHandler, read
        // as a long.
        long longValue = ((Number) obj).longValue();
        ScheduleWorkoutPresenter.access$getView$p(this.this$0).hideLoading();
        // Flattening treats the list as nested collections of Activity. For [[], [a]] it yields
        // [a], so a's plannedFor wins. An empty list gives null.
        Activity firstActivity = (Activity) CollectionsKt.firstOrNull(CollectionUtils.flatten((Iterable) this.$activities));
        // Falls back to the chosen start date when no activity was planned
        Timestamp plannedFor;
        if (firstActivity == null || (plannedFor = firstActivity.plannedFor) == null) {
            plannedFor = this.$startDate;
        }
        Intrinsics.checkExpressionValueIsNotNull(plannedFor, "activities.flatten().fir\u2026?.plannedFor ?: startDate");
        ScheduleWorkoutPresenter.access$getView$p(this.this$0).showStartDate(plannedFor, longValue);
        return Unit.INSTANCE;
    }
}
