package unnamed;

import android.view.View;

import app.group.detail.adapter.GroupHeaderDelegateAdapter.GroupHeaderViewHolder;

/**
 * Click on the group header's member avatars (0) or member count (1): both post the header's item
 * on the holder's bus stream that opens the members screen.
 */
public final class MembersClickListener implements View.OnClickListener {
    public final int actionType;
    public final GroupHeaderViewHolder viewHolder;

    public MembersClickListener(int actionType, GroupHeaderViewHolder viewHolder) {
        this.actionType = actionType;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        viewHolder.getGroupDetailBus().removeItem(GroupHeaderViewHolder.getItem(viewHolder));
    }
}
