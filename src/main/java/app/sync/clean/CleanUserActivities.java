package app.sync.clean;

import app.activity.sync.ActivityRepository;

import app.cleanup.activity.CleanJob;

import app.common.CommonUtils;

import app.sync.CacheClearAction;
import app.sync.SyncType;

import h2.n;

/**
 * Cleans the user activities.
 */
public class CleanUserActivities extends CleanJob {
    public ActivityRepository activityRepository;

    @Override
    public void call(Object o) {
        n singleSubscriber = (n) o;

        CacheClearAction defaultResultSubscriber = new CacheClearAction(singleSubscriber, "clean user activities", SyncType.ACTIVITY);

        // The activity cleanup runs the repository's syncAll result.
        CommonUtils.run(activityRepository.syncAll(), defaultResultSubscriber);
    }
}
