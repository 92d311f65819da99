/*
 * Row click handler for a plan header that toggles the bound item's selection through
 * PlanHeaderViewHolder.changeSelection, which also notifies the listener.
 */
package diary.adapter.planheader;

import android.view.View;

public final class PlanHeaderClickListener implements View.OnClickListener {
    public final PlanHeaderViewHolder viewHolder;

    public PlanHeaderClickListener(PlanHeaderViewHolder planHeaderViewHolder) {
        this.viewHolder = planHeaderViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // changeSelection reads holder.item at click time, so the click acts on whatever item the
        // holder currently shows.
        PlanHeaderViewHolder.changeSelection(this.viewHolder);
    }
}
