/*
 * Handles a history row's remove button: it reaches the activity through the holder's listener and
 * asks the presenter's view to remove the item bound to that row.
 */
package app.workouthistory.view;

import android.view.View;

import app.workout.filter.progress.BribeRioProgress;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveButtonClickListener implements View.OnClickListener {
    public final WorkoutHistoryViewHolder holder;
    public final BribeRioProgress item;

    public RemoveButtonClickListener(WorkoutHistoryViewHolder holder, BribeRioProgress bribeRioProgress) {
        this.holder = holder;
        this.item = bribeRioProgress;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WorkoutHistoryViewHolder.Listener listener = this.holder.listener;
        if (listener != null) {
            BribeRioProgress bribeRioProgress = this.item;
            // The listener is cast to WorkoutHistoryAdapterCallback, so a holder given any other
            // Listener implementation fails here with a ClassCastException.
            WorkoutHistoryAdapterCallback workoutHistoryAdapterCallback = (WorkoutHistoryAdapterCallback) listener;
            if (bribeRioProgress != null) {
                workoutHistoryAdapterCallback.activity.getPresenter().view.removeItem(bribeRioProgress);
            } else {
                Intrinsics.checkNotNullParameter(null, "workoutHistoryItem");
                throw null;
            }
        } else {
            // A holder whose listener was never set ends in a NullPointerException.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
