/*
 * Handles the "show all" button of the community groups card by opening the group overview, the
 * same screen the "more" card opens.
 */
package app.home.community.groups;

import android.view.View;

import app.deeplink.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class GroupsShowAllClickListener implements View.OnClickListener {
    public final CommunityGroupsDelegateAdapter.GroupsJoinedViewHolder viewHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The navigator is assigned in the GroupsJoinedViewHolder constructor. If it is null when
        // the button is clicked, this throws Kotlin's uninitialized-property exception.
        ActivityNavigator activityNavigator = this.viewHolder.navigator;
        if (activityNavigator != null) {
            activityNavigator.openGroupOverview();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    public GroupsShowAllClickListener(CommunityGroupsDelegateAdapter.GroupsJoinedViewHolder groupsJoinedViewHolder) {
        this.viewHolder = groupsJoinedViewHolder;
    }
}
