/*
 * Backs the linked activities list with two item delegates. View type 1 renders rows through an
 * ActivityListItemDelegate built from the given builder. View type 2 renders groups through a
 * LinkedActivityDelegate that gets the click and check box listeners. The SparseArray is filled
 * once in the constructor and returned by getDelegates. Stable ids are off, so RecyclerView
 * matches rows by position.
 */
package app.workout.editor.view;

import android.util.SparseArray;

import app.activity.cardio.model.ActivityListItemViewHolderBuilder;
import app.activity.linked.LinkedActivitiesViewHolderBase.ItemClickedListener;
import app.activity.linked.SelectableLinkedItemViewHolder;
import app.list.ItemDelegate;
import app.list.ListAdapter2;
import app.workout.editor.model.LinkedActivitiesGroup;
import app.workout.editor.model.WorkoutEditorActivityItem;

/**
 * Adapter linked activities.
 */
public final class LinkedActivitiesAdapter extends ListAdapter2 {

	@Override public SparseArray<ItemDelegate> getDelegates() {
		return this.delegates;
	}

	public SparseArray<ItemDelegate> delegates = (SparseArray<ItemDelegate>) new SparseArray();

	public LinkedActivitiesAdapter(ActivityListItemViewHolderBuilder<WorkoutEditorActivityItem> builder, ItemClickedListener<WorkoutEditorActivityItem, LinkedActivitiesGroup> onItemClickedListener, SelectableLinkedItemViewHolder.OnCheckBoxChangedListener<? extends WorkoutEditorActivityItem, ? super LinkedActivitiesGroup> checkBoxChangedListener) {
		// All three arguments are required; a null one throws NullPointerException before any
		// delegate is registered.
		if (builder == null) {
			throw null;
		}
		if (onItemClickedListener == null) {
			throw null;
		}
		if (checkBoxChangedListener == null) {
			throw null;
		}
		this.delegates.put(1, new ActivityListItemDelegate(builder));
		this.delegates.put(2, new LinkedActivityDelegate(onItemClickedListener, checkBoxChangedListener));
		this.setHasStableIds(false);
	}
}
