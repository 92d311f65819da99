/*
 * An immutable header row describing a group's membership state for a list adapter; the
 * constructor rejects a null description.
 */
package app.group.detail.model;

import velrato.android.common.structure.presentation.adapter.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMemberItem implements ListItem {

    public final int groupId;
    public final boolean isPublic;
    public final boolean isJoined;
    public final int memberCount;
    public final boolean isOwner;
    public final String groupDescription;

    public GroupMemberItem(int groupId, boolean isPublic, boolean isJoined, int memberCount, boolean isOwner, String groupDescription) {
        this.groupId = groupId;
        this.isPublic = isPublic;
        this.isJoined = isJoined;
        this.memberCount = memberCount;
        this.isOwner = isOwner;
        if (groupDescription == null) {
            Intrinsics.checkNotNullParameter(null, "groupDescription");
            throw null;
        }
        this.groupDescription = groupDescription;
    }

    public final int getTotalCount() {
        // The owner is counted on top of the members. For example, 5 members with isOwner true
        // gives 6, while isOwner false keeps it at 5.
        return this.memberCount + (this.isOwner ? 1 : 0);
    }

    @Override public long getItemId() {
        // Every instance returns this same fixed id, so any two such items share one id.
        return Integer.MIN_VALUE;
    }

    @Override public int getViewType() {
        // The view type comes from the shared default, 0.
        return ItemDefaults.defaultType;
    }
}
