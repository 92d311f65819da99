/*
 * Completion callback of the joined groups sync; it announces GROUPS on the task's event bus
 * before the inherited TimedAction call runs.
 */
package app.sync.groups;

import app.sync.SyncEventBus;
import app.sync.SyncType;
import app.sync.TimedAction;

import rx.SingleSubscriber;

public class JoinedGroupsSyncSubscriber extends TimedAction {

    public final JoinedGroupsSyncTask.JoinedGroupsSyncAction syncAction;


    public JoinedGroupsSyncSubscriber(JoinedGroupsSyncTask.JoinedGroupsSyncAction joinedGroupsSyncAction, SingleSubscriber<? super Number> subscriber, String message) {

        super(subscriber, message);
        syncAction = joinedGroupsSyncAction;
    }

    @Override
    public void call() {
        SyncEventBus eventBus = syncAction.outerTask.syncTask;
        // The notification is sent before super.call(), so listeners hear about GROUPS before the
        // inherited callback runs.
        eventBus.notifySyncFinished(SyncType.GROUPS);
        super.call();
    }
}
