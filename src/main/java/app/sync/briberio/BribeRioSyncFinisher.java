/*
 * Handles the coach client that the sync task looked up. When the client has a user id, it points
 * the download task shared by the outer sync task at that client and runs it, with progress
 * reported to the original subscriber. Otherwise it completes the sync with 0.
 */
package app.sync.briberio;

import app.elritec.ElriTec;
import app.data.rx.ErrorAction;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;

import h2.i;

import rx.SingleSubscriber;
import rx.functions.Action1;

public class BribeRioSyncFinisher implements Action1<ElriTec> {

    public final BribeRioSyncTask.BribeRioSyncAction syncSubscriber;
    public final SingleSubscriber subscriber;

    public BribeRioSyncFinisher(BribeRioSyncTask.BribeRioSyncAction bribeRioSyncAction, SingleSubscriber singleSubscriber) {
        syncSubscriber = bribeRioSyncAction;
        subscriber = singleSubscriber;
    }

    @Override
    public void call(ElriTec clientCoach) {
        BribeRioDownloadTask bribeRioDownloadTask;

        // A null client, or one without a user id, leaves nothing to download, so the sync still
        // succeeds, but with count 0.
        if (clientCoach != null && clientCoach.hasUserId()) {
            // The download task is a single instance held by the outer sync task, so its user
            // fields are overwritten on every run.
            bribeRioDownloadTask = syncSubscriber.outerTask.downloadTask;
            bribeRioDownloadTask.user = clientCoach;
            bribeRioDownloadTask.bribeRioSource.elriTec = clientCoach;
            // Download errors are handed to ErrorAction.passingOn with the same subscriber that
            // the success path reports to.
            new i<>(bribeRioDownloadTask).a(new SyncProgressSubscriber(subscriber, "coach client plan instance sync finished", clientCoach.memberId, SyncDataType.PLAN_INSTANCE), ErrorAction.passingOn(subscriber));
        } else {
            subscriber.onSuccess(0L);
        }
    }
}
