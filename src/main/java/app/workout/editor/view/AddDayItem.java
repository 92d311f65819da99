/*
 * Stands for the add-day entry of the editor list: view type 1, which WorkoutEditorAdapter maps to
 * AddDayDelegate, and the fixed id Long.MAX_VALUE.
 */
package app.workout.editor.view;

import app.list.ListItem;

public final class AddDayItem implements ListItem {

	@Override
	public long getUniqueId() {
		return Long.MAX_VALUE;
	}

	@Override
	public int getViewType() {
		return 1;
	}
}
