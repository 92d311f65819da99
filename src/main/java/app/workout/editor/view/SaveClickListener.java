/*
 * Asks the activity's presenter to save when clicked; the presenter is looked up on each click
 * rather than stored.
 */
package app.workout.editor.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;

public final class SaveClickListener implements View.OnClickListener {

	public final WorkoutEditorActivity activity;

	public SaveClickListener(WorkoutEditorActivity activity) {
		this.activity = activity;
	}

	@Override public final void onClick(View view) {
		this.activity.getPresenter().save();
	}
}
