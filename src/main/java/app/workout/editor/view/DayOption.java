/*
 * Lists the actions offered for a day, each carrying the string resource used as its label;
 * WorkoutEditorView.showDayOptions takes a list of them.
 */
package app.workout.editor.view;

import velrato.android.virtuagym.pro.ryu.R;

/**
 * Workout edit option.
 */
public enum DayOption {
	DUPLICATE_DAY(R.string.workout_editor_duplicate_day),
	DELETE_DAY(R.string.workout_editor_delete_day);

	public final int getNameResId() {
		return this.nameResId;
	}

	public final int nameResId;

	DayOption(int nameResId) {
		this.nameResId = nameResId;
	}
}
