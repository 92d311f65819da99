package app.group.overview;

import app.group.cache.item.GroupItem;

import velrato.android.virtuagym.structure.presentation.screen.group.overview.GroupOverviewBus;

/** The overview's group bus as the view holders use it: a tapped group goes out on the shared subject. */
public class GroupCache extends GroupOverviewBus {

    public void triggerOpenGroup(GroupItem item) {
        joinedGroupsSubject.onNext(item);
    }
}
