/*
 * Top-level task for the joined groups sync: sync() wraps a JoinedGroupsSyncAction, which runs the
 * injected JoinedGroupsDownloadAction. On success JoinedGroupsSyncSubscriber posts the GROUPS
 * event, and errors go to ApiErrorHandler.
 */
package app.sync.groups;

import app.sync.ApiErrorHandler;
import app.sync.SyncEventBus;
import app.sync.task.SyncTask;

import h2.i;

import rx.SingleSubscriber;
import rx.functions.Action1;

public class JoinedGroupsSyncTask extends SyncTask {

    /**
     * Event bus that JoinedGroupsSyncSubscriber uses to announce GROUPS.
     */
    public SyncEventBus syncTask;
    public JoinedGroupsDownloadAction downloadAction;

    public i<Number> sync() {

        i.g_2<Number> syncAction = new JoinedGroupsSyncAction(this);
        return new i<>(syncAction);
    }

    public class JoinedGroupsSyncAction implements i.g_2<Number> {

        final JoinedGroupsSyncTask outerTask;

        public JoinedGroupsSyncAction(JoinedGroupsSyncTask syncTask) {
            outerTask = syncTask;
        }

        @Override
        public void call(SingleSubscriber<? super Number> subscriber) {
            Action1 syncFinished = new JoinedGroupsSyncSubscriber(this, subscriber, "joined groups sync task finished");
            Action1 error = new ApiErrorHandler(subscriber);
            // The outer field is read only when call() runs, so it must be assigned before the
            // sync is subscribed.
            JoinedGroupsDownloadAction groupsDownloadAction = downloadAction;
            new i<>(groupsDownloadAction).a(syncFinished, error);
        }
    }
}
