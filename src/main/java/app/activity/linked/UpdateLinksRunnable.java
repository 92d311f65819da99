package app.activity.linked;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ViewIds;

/**
 * Draws the line that links the rows of a linked group: once the inner list is laid out, one
 * accent-coloured line runs down the left of the list from the middle of the first row to the
 * middle of the last.
 */
public final class UpdateLinksRunnable implements Runnable {
    public final LinkedActivitiesViewHolderBase<?, ?> holder;

    public UpdateLinksRunnable(LinkedActivitiesViewHolderBase<?, ?> holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        View itemView = holder.itemView;
        RecyclerView list = itemView.findViewById(ViewIds.list);
        RelativeLayout linkContainer = itemView.findViewById(ViewIds.link_container);
        linkContainer.removeAllViews();
        int rows = list.getChildCount();
        if (rows < 2) {
            return;
        }
        View first = list.getChildAt(0);
        View last = list.getChildAt(rows - 1);
        int top = first.getTop() + first.getHeight() / 2;
        int bottom = last.getTop() + last.getHeight() / 2;
        View line = new View(itemView.getContext());
        line.setBackgroundColor(holder.accentColor.getColor());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(holder.dimensionConverter.dpToPx(2f), bottom - top);
        params.topMargin = top;
        params.leftMargin = holder.dimensionConverter.dpToPx(16f);
        linkContainer.addView(line, params);
    }
}
