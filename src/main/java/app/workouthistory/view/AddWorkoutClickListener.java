/*
 * Handles the add-workout button: each click asks the presenter's router to open the workout for
 * the current moment, so the presenter and its router must already be set.
 */
package app.workouthistory.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity;

import app.fitness.units.Timestamp;

public final class AddWorkoutClickListener implements View.OnClickListener {
    public final WorkoutHistoryActivity activity;

    public AddWorkoutClickListener(WorkoutHistoryActivity workoutHistoryActivity) {
        this.activity = workoutHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getPresenter().router.openWorkoutForDay(Timestamp.now());
    }
}
