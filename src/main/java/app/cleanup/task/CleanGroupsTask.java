package app.cleanup.task;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.feature.groups.GroupStore;
import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

// Written for this build: cleans the stored groups and forgets their last sync.
public class CleanGroupsTask extends CleanJob {
    public GroupStore groupRepository;

    @Override
    public void call(Object o) {
        CommonUtils.run(groupRepository.clear(), new CacheClearAction((SingleSubscriber) o, "clean groups", SyncType.GROUPS));
    }
}
