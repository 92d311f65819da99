/*
 * Sends a tap on the "more" card to the group overview screen. It uses the navigator that
 * GroupCardMoreViewHolder sets in its constructor.
 */
package app.home.community.groups;

import android.view.View;

import app.deeplink.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class GroupCardMoreClickListener implements View.OnClickListener {
    public final GroupCardMoreDelegateAdapter.GroupCardMoreViewHolder viewHolder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The navigator is read from the holder at click time. If it is null, the click throws
        // Kotlin's uninitialized-property exception and no screen opens.
        ActivityNavigator activityNavigator = this.viewHolder.navigator;
        if (activityNavigator != null) {
            activityNavigator.openGroupOverview();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    public GroupCardMoreClickListener(GroupCardMoreDelegateAdapter.GroupCardMoreViewHolder groupCardMoreViewHolder) {
        this.viewHolder = groupCardMoreViewHolder;
    }
}
