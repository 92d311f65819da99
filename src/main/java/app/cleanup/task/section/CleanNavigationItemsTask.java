package app.cleanup.task.section;

import app.cleanup.activity.CleanJob;
import app.common.CommonUtils;
import app.repository.navigation.NavigationItemRepository;
import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

// Written for this build: cleans the stored navigation items (they come with the clubs' sync).
public class CleanNavigationItemsTask extends CleanJob {
    public NavigationItemRepository navigationItemRepository;

    @Override
    public void call(Object o) {
        CommonUtils.run(navigationItemRepository.clear(), new CacheClearAction((SingleSubscriber) o, "clean navigation items", SyncType.CLUB));
    }
}
