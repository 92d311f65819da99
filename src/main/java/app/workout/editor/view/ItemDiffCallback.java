/*
 * Compares WorkoutEditorImageItem instances for DiffUtil: identity is decided by id number, and
 * contents by the selected flag alone.
 */
package app.workout.editor.view;

import androidx.recyclerview.widget.DiffUtil;

import app.workout.editor.model.WorkoutEditorImageItem;

/**
 * Sets the rules by which to check if items or their contents are different.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<WorkoutEditorImageItem> {

	@Override public boolean areItemsTheSame(WorkoutEditorImageItem oldItem, WorkoutEditorImageItem newItem) {
		if (oldItem == null) {
			throw null;
		}
		if (newItem == null) {
			throw null;
		}
		// Equal id numbers mean the same item; DiffUtil then calls areContentsTheSame to decide
		// whether it needs a rebind.
		return oldItem.getIdNumber() == newItem.getIdNumber();
	}

	@Override public boolean areContentsTheSame(WorkoutEditorImageItem oldItem, WorkoutEditorImageItem newItem) {
		if (oldItem == null) {
			throw null;
		}
		if (newItem == null) {
			throw null;
		}
		// Only selected is compared, so changes to any other field count as unchanged contents.
		return oldItem.selected == newItem.selected;
	}
}
