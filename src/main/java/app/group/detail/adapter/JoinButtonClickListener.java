/*
 * Handles taps on the header's join button by putting the button into its loading state and
 * posting the holder's current GroupMemberItem to the holder's GroupMemberActions through addItem.
 */
package app.group.detail.adapter;

import android.view.View;

import app.group.detail.adapter.GroupHeaderDelegateAdapter.GroupHeaderViewHolder;
import app.resources.ids.ViewIds;

import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;

public final class JoinButtonClickListener implements View.OnClickListener {
    public final GroupHeaderViewHolder viewHolder;

    @Override
    final public void onClick(View view) {
        View itemView = viewHolder.itemView;
        ((BrandAwareRaisedButton) itemView.findViewById(ViewIds.join_group)).showLoading();
        viewHolder.getGroupDetailBus().addItem(GroupHeaderViewHolder.getItem(viewHolder));
    }

    public JoinButtonClickListener(GroupHeaderViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
