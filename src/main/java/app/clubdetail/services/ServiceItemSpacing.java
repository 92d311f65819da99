/*
 * Item decoration that spaces service items apart by alternating left and right offsets and adding
 * a top offset from the third position on.
 */
package app.clubdetail.services;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemSpacing extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ServiceItemSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Every argument must be non-null; the first null one throws, naming that parameter.
        if (rect == null) {
            Intrinsics.checkNotNullParameter(null, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        } else if (state == null) {
            Intrinsics.checkNotNullParameter(null, "state");
            throw null;
        } else {
            // Even positions get spacing on the right and odd ones on the left. Example with
            // spacing 16: position 0 gives left 0 and right 16 with top untouched; position 3
            // gives left 16, right 0 and top 16.
            int childLayoutPosition = recyclerView.getChildLayoutPosition(view);
            if (childLayoutPosition % 2 == 0) {
                rect.left = 0;
                rect.right = this.spacing;
            } else {
                rect.left = this.spacing;
                rect.right = 0;
            }
            // rect.top is written only here, so positions 0 and 1 keep whatever top value the rect
            // arrived with.
            if (childLayoutPosition >= 2) {
                rect.top = this.spacing;
            }
        }
    }
}
