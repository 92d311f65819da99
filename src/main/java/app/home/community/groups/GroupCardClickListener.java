/*
 * Opens the detail screen of the tapped group card. GroupCardDelegateAdapter.onBindViewHolder
 * stores the item on the holder before it attaches this listener, and the holder's constructor
 * sets navigator.
 */
package app.home.community.groups;

import android.view.View;

import app.deeplink.ActivityNavigator;
import app.home.community.groups.items.GroupCardItem;

import kotlin.jvm.internal.Intrinsics;

public final class GroupCardClickListener implements View.OnClickListener {
    /**
     * The listener keeps the holder rather than the item, so each click reads the holder's current
     * item. A recycled and rebound holder therefore opens its newest group.
     */
    public final GroupCardDelegateAdapter.GroupCardViewHolder viewHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityNavigator activityNavigator = this.viewHolder.navigator;
        // A null navigator or item throws Kotlin's uninitialized-property exception instead of
        // navigating.
        if (activityNavigator != null) {
            GroupCardItem groupCardItem = this.viewHolder.item;
            if (groupCardItem != null) {
                activityNavigator.openGroupDetail(groupCardItem.groupId);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    public GroupCardClickListener(GroupCardDelegateAdapter.GroupCardViewHolder groupCardViewHolder) {
        this.viewHolder = groupCardViewHolder;
    }
}
