/*
 * Shows one linked activities group and adds a refresh hook. The base class receives the view, the
 * item click listener and the selector. This class keeps its own reference to the selector so
 * onRefresh can rebind the check box without a full bind.
 */
package app.workout.editor.view;

import android.view.View;

import app.activity.linked.LinkedActivitiesViewHolderBase;
import app.activity.linked.LinkedActivitiesViewHolderBase.ItemClickedListener;
import app.activity.linked.SelectableLinkedItemViewHolder;
import app.loadmore.LoadMoreCallback;
import app.workout.editor.model.LinkedActivitiesGroup;
import app.workout.editor.model.WorkoutEditorActivityItem;

/**
 * ViewHolder for displaying linked activities.
 */
public final class LinkedActivityViewHolder extends LinkedActivitiesViewHolderBase<WorkoutEditorActivityItem, LinkedActivitiesGroup> implements LoadMoreCallback {

	public final SelectableLinkedItemViewHolder selector2;

	/**
	 * Called through LoadMoreCallback; it refreshes only the check box state.
	 */
	@Override public void onRefresh() {
		this.selector2.bindCheckbox();
	}

	public LinkedActivityViewHolder(View itemView, ItemClickedListener<WorkoutEditorActivityItem, LinkedActivitiesGroup> onItemClickedListener, SelectableLinkedItemViewHolder<? extends WorkoutEditorActivityItem, ? super LinkedActivitiesGroup> selector2) {
		// Java requires super first, so the base class receives the arguments before the null
		// checks below run.
		super(itemView, onItemClickedListener, selector2);
		if (itemView == null) {
			throw null;
		}
		if (onItemClickedListener == null) {
			throw null;
		}
		if (selector2 == null) {
			throw null;
		}
		this.selector2 = selector2;
	}
}
