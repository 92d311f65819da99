/*
 * Opens the day editor when a view is clicked, going from the held WorkoutEditorActivity to its
 * presenter and then to that presenter's view.
 */
package app.workout.editor.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorView;

public final class AddDayClickListener implements View.OnClickListener {

	public final WorkoutEditorActivity activity;

	public AddDayClickListener(WorkoutEditorActivity activity) {
		this.activity = activity;
	}

	@Override public final void onClick(View view) {
		// openDayEditor goes to whichever WorkoutEditorView the presenter currently holds, not to
		// the activity directly.
		WorkoutEditorView workoutEditorView = this.activity.getPresenter().getView();
		workoutEditorView.openDayEditor();
	}
}
