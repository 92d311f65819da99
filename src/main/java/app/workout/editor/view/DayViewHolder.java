/*
 * Holds one day row and its collaborators. The constructor builds a view component from the view,
 * creates a WorkoutEditorKeys instance and takes Colored and DpConverter from the application
 * component. item is not set here; EditDayClickListener reads it later.
 */
package app.workout.editor.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.di.component.AppComponentImpl;
import app.theme.color.Colored;
import app.units.DpConverter;
import app.workout.editor.constants.WorkoutEditorKeys;

public final class DayViewHolder extends RecyclerView.ViewHolder {

	public DayListItem item;

	public WorkoutEditorKeys bus;

	public Colored callbacks;

	public DpConverter dayCallbacks;

	public DayViewHolder(View view) {
		super(view);
		if (view == null) {
			throw null;
		}
		AppComponentImpl component = (AppComponentImpl) DependencyFactory.createViewComponent(view);
		this.bus = new WorkoutEditorKeys();
		this.callbacks = component.applicationComponent.colored();
		// checkNotNull throws NullPointerException with this message if the component returns
		// null, so a constructed holder always has both collaborators.
		dagger.internal.Preconditions.checkNotNull(this.callbacks, "Cannot return null from a non-@Nullable component method");
		this.dayCallbacks = component.applicationComponent.dpConverter();
		dagger.internal.Preconditions.checkNotNull(this.dayCallbacks, "Cannot return null from a non-@Nullable component method");
	}

}
