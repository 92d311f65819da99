/*
 * Holds the add-day row. The constructor turns the view into a view component and stores a new
 * WorkoutEditorKeys instance in bus. A null view throws NullPointerException, but only after super
 * has already received it.
 */
package app.workout.editor.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.workout.editor.constants.WorkoutEditorKeys;

/**
 * Viewholder for add day item in workout editor.
 */
public final class AddDayViewHolder extends RecyclerView.ViewHolder {

	public WorkoutEditorKeys bus;

	public AddDayViewHolder(View view) {
		super(view);
		if (view == null) {
			throw null;
		}
		AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(view);
		this.bus = new WorkoutEditorKeys();
	}
}
