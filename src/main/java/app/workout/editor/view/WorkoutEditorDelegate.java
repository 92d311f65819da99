/*
 * Implements HolderListener for the image adapter, keeping the WorkoutEditorActivity it was built
 * with.
 */
package app.workout.editor.view;

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;

public final class WorkoutEditorDelegate implements WorkoutEditorImageAdapter.HolderListener {

	public final WorkoutEditorActivity activity;

	public WorkoutEditorDelegate(WorkoutEditorActivity activity) {
		this.activity = activity;
	}
}
