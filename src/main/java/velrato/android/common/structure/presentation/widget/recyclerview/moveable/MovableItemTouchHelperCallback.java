package velrato.android.common.structure.presentation.widget.recyclerview.moveable;

import androidx.recyclerview.widget.RecyclerView;

import app.dragdrop.DragItemCallback;

/** Drag-and-drop of list rows; the touch handling is {@link DragItemCallback}'s. */
public final class MovableItemTouchHelperCallback {
    private MovableItemTouchHelperCallback() {
    }

    /** A screen whose rows can be dragged: every step, the release, and a drag started by a row. */
    public interface Listener extends DragItemCallback.DragListener {
        void onItemDragged(int fromPosition, int toPosition);

        void onItemDragReleased();

        void onStartDrag(RecyclerView.ViewHolder viewHolder);

        @Override
        default void onItemMoved(int fromPosition, int toPosition) {
            onItemDragged(fromPosition, toPosition);
        }

        @Override
        default void onDragEnd() {
            onItemDragReleased();
        }

        @Override
        default void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        }
    }
}
