package app.workout.editor.view;

import android.view.View;

import app.workout.editor.constants.WorkoutEditorKeys;
import kotlin.Unit;

public final class AddDayBusClickListener implements View.OnClickListener {

	public final AddDayViewHolder holder;

	public AddDayBusClickListener(AddDayViewHolder holder) {
		this.holder = holder;
	}

	/**
	 * The event carries no payload, so subscribers cannot tell which holder was clicked.
	 */
	@Override public final void onClick(View view) {
		// Publishes the add day click on the workout editor bus.
		WorkoutEditorKeys.activityKey.onNext((Unit) null);
	}
}
