/*
 * Implements the row listener by holding only the activity, which RemoveButtonClickListener uses
 * to reach the presenter's view.
 */
package app.workouthistory.view;

import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity;

public final class WorkoutHistoryAdapterCallback implements WorkoutHistoryViewHolder.Listener {
    public final WorkoutHistoryActivity activity;

    public WorkoutHistoryAdapterCallback(WorkoutHistoryActivity workoutHistoryActivity) {
        this.activity = workoutHistoryActivity;
    }
}
