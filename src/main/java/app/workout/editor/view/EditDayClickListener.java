/*
 * Runs on a day row click: reads the DayListItem currently bound to the held DayViewHolder and
 * emits it through the static planKey.
 */
package app.workout.editor.view;

import android.view.View;

import app.workout.editor.constants.WorkoutEditorKeys;

/**
 * Publishes the clicked day on the workout editor bus.
 */
public final class EditDayClickListener implements View.OnClickListener {

	public final DayViewHolder holder;

	public EditDayClickListener(DayViewHolder holder) {
		this.holder = holder;
	}

	@Override public final void onClick(View view) {
		DayListItem item = this.holder.item;
		// A holder with no item bound yet makes the click throw NullPointerException instead of
		// publishing.
		if (item == null) {
			throw null;
		}
		WorkoutEditorKeys.planKey.onNext(item);
	}
}
