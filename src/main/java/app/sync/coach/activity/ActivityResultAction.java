/*
 * Receives the selected coach client and either ends the sync at once or passes the client on to
 * ActivitySyncTask.
 */
package app.sync.coach.activity;

import app.elritec.ElriTec;
import rx.SingleSubscriber;
import rx.functions.Action1;

public class ActivityResultAction implements Action1<ElriTec> {
    private final ActivitySyncTask syncTask;
    private final SingleSubscriber<? super Number> subscriber;

    public ActivityResultAction(
            ActivitySyncTask syncTask, SingleSubscriber<? super Number> subscriber) {
        this.syncTask = syncTask;
        this.subscriber = subscriber;
    }

    @Override public void call(ElriTec elriTec) {
        // With no selected client, or one without a user id, nothing is synced and the subscriber
        // gets 0 so the chain still completes.
        if (elriTec == null || elriTec.hasUserId() == false) {
            subscriber.onSuccess(0L);
        } else {
            syncTask.syncActivity(elriTec, subscriber);
        }
    }
}
