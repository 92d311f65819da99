/*
 * Click handler for a workout card: it reads the plan item currently bound to the holder and
 * passes it, with the static list-item subject, to ViewUtils.post.
 */
package app.workout.compact;

import android.view.View;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.plan.items.PlanItem;

import rx.subjects.PublishSubject;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.navigation.bus.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutItemClickListener implements View.OnClickListener {

    public final WorkoutItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        if (holder.workoutBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workoutBus");
            throw null;
        }
        // Read from the holder on each click rather than captured, so a recycled holder reports
        // its latest bound item; before any bind the field is null and the click throws.
        PlanItem item = holder.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        final PublishSubject event = Navigator.sOnWorkoutListItemClicked;
        Intrinsics.checkNotNull(event, "sOnWorkoutListItemClicked");
        ViewUtils.post(event, item);
    }

    public WorkoutItemClickListener(WorkoutItemViewHolder holder) {
        this.holder = holder;
    }
}
