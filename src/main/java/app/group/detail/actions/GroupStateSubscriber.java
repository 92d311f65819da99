/*
 * Reacts to each emitted member item by toggling membership: an owner of the presenter's loaded
 * group leaves it, anyone else joins, and nothing happens before a group is loaded.
 */
package app.group.detail.actions;

import app.group.detail.model.GroupMemberItem;
import app.group.storage.Group;

import rx.functions.Action1;

public final class GroupStateSubscriber<T> implements Action1<GroupMemberItem> {
    
    public final GroupDetailPresenter owner;
    
    public GroupStateSubscriber(GroupDetailPresenter owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void call(GroupMemberItem groupMemberItem) {
        // The emitted item is ignored; only the presenter's current group decides the action.
        Group group = this.owner.group;
        if (group != null) {
            if (group.isOwner) {
                this.owner.leaveGroup();
            } else {
                this.owner.joinGroup();
            }
        }
    }
}
