/*
 * Click handler for the create-workout card that hands the static create-workout subject to
 * ViewUtils.post with a null payload.
 */
package app.workout.compact;

import android.view.View;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import rx.subjects.PublishSubject;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview.navigation.bus.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class CreateWorkoutClickListener implements View.OnClickListener {

    public final CreateWorkoutDelegateAdapter.CompactWorkoutActionViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The holder's bus is only checked for null here; the subject comes from the static
        // Navigator field, so the bus instance itself is not used.
        if (holder.workoutBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("workoutBus");
            throw null;
        }
        PublishSubject event = Navigator.sOnCreateWorkoutClicked;
        Intrinsics.checkNotNull(event, "sOnCreateWorkoutClicked");
        ViewUtils.post(event, null);
    }

    public CreateWorkoutClickListener(CreateWorkoutDelegateAdapter.CompactWorkoutActionViewHolder holder) {
        this.holder = holder;
    }
}
