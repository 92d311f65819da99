/*
 * Click handler for the show-all card: on click it takes the filter held by the WorkoutFilterItem
 * it was built with and passes it, with the static show-all subject, to ViewUtils.post. The holder
 * serves only for a null check on its bus.
 */
package app.workout.compact;

import android.view.View;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.workout.filter.WorkoutFilter;
import app.plan.items.WorkoutFilterItem;

import rx.subjects.PublishSubject;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.navigation.bus.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAllClickListener implements View.OnClickListener {
    public final CompactWorkoutShowAllDelegateAdapter.CompactWorkoutActionViewHolder holder;
    public final WorkoutFilterItem item;

    @Override
    public final void onClick(View view) {
        if (holder.workoutBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workoutBus");
            throw null;
        }

        // The filter is read at click time, not when the listener is built.
        WorkoutFilter filter = item.workoutFilter;
        final PublishSubject event = Navigator.sOnShowAllClicked;
        Intrinsics.checkNotNull(event, "sOnShowAllClicked");
        ViewUtils.post(event, filter);

    }

    public ShowAllClickListener(CompactWorkoutShowAllDelegateAdapter.CompactWorkoutActionViewHolder holder, WorkoutFilterItem item) {
        this.holder = holder;
        this.item = item;
    }
}
