/*
 * Entry point for syncing the club events of the selected coach client. sync returns a lazy
 * Single; each subscription asks ElriTecDao.findSelected for the client and passes it, together
 * with the outer subscriber, to an IxbeDorSyncHandler. The handler then either ends with 0 or
 * drives the IxbeDorDownloadTask held in elriTecDownloadClubEvents. Both fields must be set before
 * anyone subscribes; otherwise Kotlin's uninitialized-property exception is thrown.
 */
package app.coach.sync.ixbedor;

import app.elritec.ElriTec;
import app.elritec.db.ElriTecDao;
import app.sync.task.SyncTask;
import app.data.rx.ErrorAction;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.SingleSubscriber;

public final class IxbeDorSyncTask extends SyncTask {
    public ElriTecDao elriTecRepository;
    public IxbeDorDownloadTask elriTecDownloadClubEvents;

    /**
     * Checked accessor used by the handler; it throws instead of returning null while the download
     * task is unset.
     */
    public final IxbeDorDownloadTask getElriTecDownloadClubEvents() {
        IxbeDorDownloadTask ixbeDorDownloadTask = this.elriTecDownloadClubEvents;
        if (ixbeDorDownloadTask != null) {
            return ixbeDorDownloadTask;
        }
        Intrinsics.throwUninitializedPropertyAccessException("elriTecDownloadClubEvents");
        throw null;
    }

    /**
     * Nothing runs until the returned Single is subscribed, and each subscription repeats both the
     * lookup and the download.
     */
    public Single<Number> sync() {
        Single.OnSubscribe<Number> onSubscribe = new Single.OnSubscribe<Number>() {
            @Override
            public void call(final SingleSubscriber<? super Number> singleSubscriber) {
                ElriTecDao repository = IxbeDorSyncTask.this.elriTecRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elriTecRepository");
                    throw null;
                }
                Single<ElriTec> selected = repository.findSelected();
                Intrinsics.checkExpressionValueIsNotNull(selected, "elriTecRepository.findSelected()");
                // Errors are passed on to the subscriber; on success the handler decides between finishing
                // with 0 and downloading.
                selected.subscribe(new IxbeDorSyncHandler(IxbeDorSyncTask.this, singleSubscriber)::invoke, ErrorAction.passingOn(singleSubscriber));
            }
        };
        Single<Number> single = Single.create(onSubscribe);
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create({ singleSu\u2026           })\n\n        })");
        return single;
    }
}
