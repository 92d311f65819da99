/*
 * Forwards a tap on a group card to the holder's bus, passing whichever group item was last bound
 * into that holder.
 */
package app.group.overview.view;

import android.view.View;

public final class GroupItemClickListener implements View.OnClickListener {

    public final GroupOverviewViewHolder holder;

    public GroupItemClickListener(GroupOverviewViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.groupOverviewBus.triggerOpenGroup(holder.item);
    }

}
