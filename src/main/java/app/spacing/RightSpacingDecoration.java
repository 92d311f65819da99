package app.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds custom spacing to the right of all the items, except on the last item.
 */
public final class RightSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public RightSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Returns NO_POSITION (-1) for a view not bound to the adapter, so such a view also gets
        // the spacing.
        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // getAdapter() must not be null while decorating, or this throws.
        if (childAdapterPosition != adapter.getItemCount() - 1) {
            outRect.right = spacing;
        }
    }
}
