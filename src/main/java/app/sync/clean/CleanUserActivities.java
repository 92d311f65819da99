/*
 * Clean-up job that passes activityRepository.syncAll() to CommonUtils.run, reporting to a
 * CacheClearAction tagged with the activity sync type.
 */
package app.sync.clean;

import app.activity.sync.ActivityRepository;

import app.cleanup.activity.CleanJob;

import app.common.CommonUtils;

import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

/**
 * Cleans the user activities.
 */
public class CleanUserActivities extends CleanJob {
    /**
     * Must be injected before call runs, which uses it without a check.
     */
    public ActivityRepository activityRepository;

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;

        CacheClearAction defaultResultSubscriber = new CacheClearAction(singleSubscriber, "clean user activities", SyncType.ACTIVITY);

        CommonUtils.run(activityRepository.syncAll(), defaultResultSubscriber);
    }
}
