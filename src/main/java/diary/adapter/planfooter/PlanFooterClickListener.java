/*
 * Click handler for a plan footer button that passes the PlanFooterItem captured at bind time to
 * the holder's listener.
 */
package diary.adapter.planfooter;

import android.view.View;

public final class PlanFooterClickListener implements View.OnClickListener {
    public final PlanFooterViewHolder viewHolder;
    public final PlanFooterItem item;

    public PlanFooterClickListener(PlanFooterViewHolder planFooterViewHolder, PlanFooterItem planFooterItem) {
        this.viewHolder = planFooterViewHolder;
        this.item = planFooterItem;
    }

    @Override
    public final void onClick(View view) {
        // The item is the one stored when this listener was created, not read back from the holder
        // at click time.
        this.viewHolder.listener.showActivityDetails(item);
    }
}
