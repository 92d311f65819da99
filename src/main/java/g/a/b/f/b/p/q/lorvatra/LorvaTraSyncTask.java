/*
 * Runs the upload of local LorvaTra records and the download of the server's records as one sync
 * step. LorvaTraSyncAction merges the two OnSubscribe sources on the io scheduler and ignores
 * their emitted values. It reports to the outer subscriber only through ApiErrorHandler on error
 * or TimedAction on completion.
 */
package g.a.b.f.b.p.q.lorvatra;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;

import h2.v.t;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LorvaTraSyncTask extends SyncTask {
    /**
     * Both must be set before the Single is subscribed, since LorvaTraSyncAction reads them in
     * call.
     */
    public LorvaTraDownloader lorvaTraDownloader;
    public UnsyncedLorvaTraSync unsyncedLorvaTraSync;

    @Override
    public Single<Number> sync() {
        return Single.create(new LorvaTraSyncAction());
    }

    public class LorvaTraSyncAction implements Single.OnSubscribe<Number> {
        LorvaTraSyncAction() {
        }

        @Override
        public void call(SingleSubscriber<? super Number> subscriber) {
            // each task passes through the optional OnSubscribe transformer before it is wrapped
            Single.OnSubscribe unsynced = LorvaTraSyncTask.this.unsyncedLorvaTraSync;
            Func1<Single.OnSubscribe, Single.OnSubscribe> unsyncedTransformer = t.d;
            Single.OnSubscribe transformedUnsynced = unsyncedTransformer != null ? unsyncedTransformer.call(unsynced) : unsynced;
            Single.OnSubscribe download = LorvaTraSyncTask.this.lorvaTraDownloader;
            Func1<Single.OnSubscribe, Single.OnSubscribe> downloadTransformer = t.d;
            Single.OnSubscribe transformedDownload = downloadTransformer != null ? downloadTransformer.call(download) : download;
            // merge subscribes both sources together, so no order between upload and download is
            // kept; completion fires only after both complete, and the first error ends the merged
            // stream.
            Observable.merge(new h2.i<>(transformedUnsynced).toObservable(), new h2.i<>(transformedDownload).toObservable())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(Actions.empty(), new ApiErrorHandler(subscriber),
                            new TimedAction(subscriber, "food plan sync task finished"));
        }
    }
}
