/*
 * A vertical list view that sets up its own linear layout and, once a drag listener is supplied,
 * lets the user reorder items by dragging through an ItemTouchHelper.
 */
package velrato.android.ui.activity.presentation.widget.activity.listitem;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.cardio.model.ItemListAdapter;
import app.dragdrop.DragItemCallback;

public class ActivityListItemRecyclerView extends RecyclerView {

    /**
     * Stays null until setDragAndDropListener runs, so startDragging does nothing before then.
     */
    public ItemTouchHelper touchHelper;

    public ActivityListItemRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public ActivityListItemRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void startDragging(ViewHolder holder) {
        if (touchHelper != null) {
            touchHelper.startDrag(holder);
        }
    }

    /**
     * This overload takes only an ItemListAdapter; the inherited setAdapter for any adapter is
     * still available.
     */
    public void setAdapter(ItemListAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Each call wraps the listener in a new DragItemCallback and attaches a new helper to this
     * view, replacing the field.
     */
    public void setDragAndDropListener(DragItemCallback.DragListener listener) {
        DragItemCallback callback = new DragItemCallback(listener);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(this);
    }
}
