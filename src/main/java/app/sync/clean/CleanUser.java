/*
 * Clean-up job that wraps a ClearUserPreferences in h2.i and runs it through CommonUtils.run,
 * reporting to a CacheClearAction tagged with the user sync type.
 */
package app.sync.clean;

import app.cleanup.activity.CleanJob;

import app.common.CommonUtils;

import app.sync.CacheClearAction;
import app.sync.SyncType;

import rx.SingleSubscriber;

/**
 * Cleans the user related preferences.
 */
public class CleanUser extends CleanJob {

    @Override
    public void call(Object o) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) o;

        CacheClearAction defaultResultSubscriber = new CacheClearAction(singleSubscriber, "clean user", SyncType.USER);
        // The ClearUserPreferences constructor ignores the CleanUser passed to it.
        ClearUserPreferences clearUserPreferences = new ClearUserPreferences(this);
        h2.i deleteUser = new h2.i(clearUserPreferences);

        CommonUtils.run(deleteUser, defaultResultSubscriber);
    }
}
