/*
 * A sync filter callback that reloads the presenter's group and messages whenever the filter
 * reports a matching sync type.
 */
package app.group.detail.actions;

import app.sync.SyncTypeFilter;

public final class OnDestroyAction extends SyncTypeFilter {
    public final GroupDetailPresenter owner;

    @Override
    public void onSyncTypeMatched() {
        owner.loadGroupAndMessages();
    }

    public OnDestroyAction(GroupDetailPresenter owner) {
        this.owner = owner;
    }
}
