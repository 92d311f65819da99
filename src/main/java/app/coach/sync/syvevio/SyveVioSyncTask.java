/*
 * Entry point for syncing the body metrics of the selected coach client. sync returns a lazy
 * Single whose SyveVioSubscriber looks up the client through elriTecRepository on each
 * subscription. If the client has a userId, it sets that client on the download task and its
 * loader and subscribes a BODY_METRIC SyncProgressSubscriber to the task's Single. Otherwise it
 * completes with 0L. Errors from both the lookup and the download reach the subscriber through
 * ErrorAction.passingOn.
 */
package app.coach.sync.syvevio;

import app.elritec.ElriTec;
import app.elritec.db.ElriTecDao;
import app.data.rx.ErrorAction;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;
import app.sync.task.SyncTask;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public class SyveVioSyncTask extends SyncTask {

    public SyveVioDownloadTask syveVioDownload;

    public ElriTecDao elriTecRepository;

    public Single<Number> sync() {
        SyveVioSubscriber syveVioSubscriber = new SyveVioSubscriber();
        return Single.create(syveVioSubscriber);
    }

    public class SyveVioSubscriber implements Single.OnSubscribe<Number> {
        @Override
        public void call(final SingleSubscriber<? super Number> singleSubscriber) {
            elriTecRepository.findSelected().subscribe(new Action1<ElriTec>() {
                @Override
                public void call(ElriTec elriTec) {
                    // The client goes onto the task and its loader before Single.create, since
                    // getSubscriber reads elriTec.
                    if (elriTec != null && elriTec.hasUserId()) {
                        syveVioDownload.elriTec = elriTec;
                        syveVioDownload.requester.elriTec = elriTec;
                        Single.create(syveVioDownload).subscribe(
                            new SyncProgressSubscriber(singleSubscriber, "coach client syvevio sync finished", elriTec.memberId.longValue(), SyncDataType.BODY_METRIC), ErrorAction.passingOn(singleSubscriber));
                    } else {
                        // 0L ends the sync without downloading when no client is selected or the
                        // client lacks a userId.
                        singleSubscriber.onSuccess(Long.valueOf(0L));
                    }
                }
            }, ErrorAction.passingOn(singleSubscriber));
        }
    }
}
