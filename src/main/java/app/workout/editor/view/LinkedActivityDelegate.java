/*
 * Builds and binds rows that show a LinkedActivitiesGroup. createViewHolder inflates
 * view_holder_linked_activities_item and wraps that same view in a SelectableLinkedItemViewHolder
 * carrying the check box listener. It then passes the click listener and that selector into a
 * LinkedActivityViewHolder. bindViewHolder casts the holder and item and calls the holder's bind
 * with the group. LinkedActivitiesAdapter registers this delegate under view type 2.
 */
package app.workout.editor.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.linked.LinkedActivitiesViewHolderBase.ItemClickedListener;
import app.activity.linked.SelectableLinkedItemViewHolder;
import app.activity.linked.SelectableLinkedItemViewHolder.OnCheckBoxChangedListener;
import app.list.ItemDelegate;
import app.list.ListItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.workout.editor.model.LinkedActivitiesGroup;
import app.workout.editor.model.WorkoutEditorActivityItem;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * Delegate for displaying linked activities.
 */
public final class LinkedActivityDelegate implements ItemDelegate {

	/**
	 * Passed unchanged to every holder this delegate creates.
	 */
	public final ItemClickedListener<WorkoutEditorActivityItem, LinkedActivitiesGroup> onItemClickedListener;

	public final OnCheckBoxChangedListener<WorkoutEditorActivityItem, LinkedActivitiesGroup> onCheckBoxChangedListener;

	@Override
	public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
		if (parent == null) {
			throw null;
		}
		View view = ViewUtils.inflate(parent, R.layout.view_holder_linked_activities_item, false, (int) 2);
		// The selector is built on the same row view as the holder, so both work on one inflated
		// layout.
		SelectableLinkedItemViewHolder<WorkoutEditorActivityItem, LinkedActivitiesGroup> selector = new SelectableLinkedItemViewHolder<>(view, this.onCheckBoxChangedListener);
		return (RecyclerView.ViewHolder) new LinkedActivityViewHolder(view, this.onItemClickedListener, selector);
	}

	@Override
	public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
		if (holder == null) {
			throw null;
		}
		if (item == null) {
			throw null;
		}
		// The casts assume the holder came from createViewHolder and the item is a
		// LinkedActivitiesGroup; anything else throws ClassCastException.
		LinkedActivityViewHolder linkedActivityViewHolder = (LinkedActivityViewHolder) holder;
		LinkedActivitiesGroup linkedActivitiesGroup = (LinkedActivitiesGroup) item;
		linkedActivityViewHolder.bind(linkedActivitiesGroup);
	}

	public LinkedActivityDelegate(ItemClickedListener<WorkoutEditorActivityItem, LinkedActivitiesGroup> onItemClickedListener, OnCheckBoxChangedListener<? extends WorkoutEditorActivityItem, ? super LinkedActivitiesGroup> onCheckBoxChangedListener) {
		if (onItemClickedListener == null) {
			throw null;
		}
		if (onCheckBoxChangedListener == null) {
			throw null;
		}
		this.onItemClickedListener = onItemClickedListener;
		// The wildcard listener is narrowed with an unchecked cast to the exact type arguments
		// that createViewHolder hands to the selector; generics are erased, so nothing is checked
		// at runtime.
		this.onCheckBoxChangedListener = (OnCheckBoxChangedListener<WorkoutEditorActivityItem, LinkedActivitiesGroup>) onCheckBoxChangedListener;
	}
}
