/*
 * View.OnClickListener that posts a group header view holder's item to that holder's group detail
 * bus through onHeaderClicked.
 */
package unnamed;

import android.view.View;

import app.group.detail.adapter.GroupHeaderDelegateAdapter.GroupHeaderViewHolder;

/**
 * Click listener for the group header; both action types post the header item to the bus.
 */
public final class NutritionItemClickListener implements View.OnClickListener {
    /**
     * Cases 0 and 1 act the same. Other values throw a NullPointerException on click.
     */
    public final int actionType;

    /**
     * Holds the GroupHeaderViewHolder, which is cast on every click; the item itself is fetched
     * from it through getItem.
     */
    public final Object item;

    public NutritionItemClickListener(int actionType, Object item) {
        this.actionType = actionType;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                ((GroupHeaderViewHolder)this.item).getGroupDetailBus().onHeaderClicked(GroupHeaderViewHolder.getItem((GroupHeaderViewHolder)this.item));
                return;
            case 1:
                ((GroupHeaderViewHolder)this.item).getGroupDetailBus().onHeaderClicked(GroupHeaderViewHolder.getItem((GroupHeaderViewHolder)this.item));
                return;
            default:
                throw null;
        }
    }
}
