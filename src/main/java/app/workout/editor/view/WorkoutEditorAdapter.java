/*
 * Drives the workout editor list with two delegates: TYPE_HEADER (0) for DayListItem rows through
 * WorkoutEditorDayDelegate, and type 1 for the AddDayItem row through AddDayDelegate.
 */
package app.workout.editor.view;

import android.util.SparseArray;

import app.list.ItemDelegate;
import app.list.ListAdapter2;

public final class WorkoutEditorAdapter extends ListAdapter2 {

	@Override
	public SparseArray<ItemDelegate> getDelegates() {
		return delegates;
	}

	public SparseArray<ItemDelegate> delegates = (SparseArray<ItemDelegate>) new SparseArray();

	public WorkoutEditorAdapter() {
		this.delegates.put(Constants.TYPE_HEADER, new WorkoutEditorDayDelegate());
		this.delegates.put(1, new AddDayDelegate());
		// Stable ids are on. Day ids start at Long.MIN_VALUE and the add-day id is Long.MAX_VALUE,
		// so for non-negative positions the two never coincide.
		this.setHasStableIds(true);
	}
}
