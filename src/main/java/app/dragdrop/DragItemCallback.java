/*
 * Drives long-press drag reordering in a RecyclerView for holders that implement DraggableItem,
 * and forwards each drag phase to a DragListener. When a drag starts, onSelectedChanged shrinks
 * the holder's height scale to 0.95 and reports the selection. Each move over another holder
 * reports the two adapter positions. clearView, run when the drag ends, reports the end and
 * restores full scale. Swiping is disabled, and holders that are not DraggableItem get no movement
 * flags, so they cannot be picked up.
 */
package app.dragdrop;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.linked.ScalableActivityViewHolder;

public class DragItemCallback extends ItemTouchHelper.Callback {

    /**
     * Receives every drag event; no method checks it for null, so it must be set.
     */
    public final DragListener listener;

    public DragItemCallback(final DragListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Only draggable holders were scaled down on selection, so only they are restored here;
        // the holder is cast to ScalableActivityViewHolder to reach the scale animation.
        if (viewHolder instanceof DraggableItem) {
            listener.onDragEnd();
            ((ScalableActivityViewHolder) viewHolder).animateScaleY(1);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof DraggableItem) {
            // Grid mode also allows horizontal dragging
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int dragFlags = layoutManager instanceof GridLayoutManager ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT :
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // Swipe flags are 0, matching the disabled swipe.
            return makeMovementFlags(dragFlags, 0);
        }
        return 0;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true reports every move as accepted, whatever the listener does with the
        // positions.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // With swiping off, a non-idle state here means a drag has started; idle calls on release
        // go straight to super.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof DraggableItem) {
            ((ScalableActivityViewHolder)viewHolder).animateScaleY(0.95f);
            listener.onItemSelected(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    public interface DragListener {

        void onDragEnd();
        void onItemSelected(RecyclerView.ViewHolder viewHolder);
        void onItemMoved(int fromPosition, int toPosition);
    }

}
