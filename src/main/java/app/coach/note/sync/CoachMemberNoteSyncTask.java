/*
 * Runs the coach client member note sync as one Single: each subscription starts the uploader and
 * the downloader as two Singles, merges them, and reports completion or error to the outer
 * subscriber. Both fields are read only when the Single is subscribed, not when
 * createSyncObservable builds it, so they must be set before subscription.
 */
package app.coach.note.sync;

import com.crashlytics.android.Crashlytics;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;
import app.util.CommonUtils;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

public class CoachMemberNoteSyncTask extends SyncTask {

    public ElriTecNotesDownloader downloader;
    public UnsyncedNoteSender uploader;

    @Override
    public Single<Number> createSyncObservable() {
        Crashlytics.log("Run coach client member note sync task");
        return Single.create(new NoteSyncOnSubscribe());
    }

    private class NoteSyncOnSubscribe implements Single.OnSubscribe<Number> {

        @Override
        public void call(SingleSubscriber<? super Number> singleSubscriber) {

            // Counts emitted by either side are discarded; only completion or error reaches the
            // outer subscriber.
            final rx.functions.Action1 emptyOnNext = Actions.empty();
            final ApiErrorHandler errorHandler = new ApiErrorHandler(singleSubscriber);
            // As the merge's completion callback, successAction runs only after both uploader and
            // downloader complete; an error from either goes to errorHandler instead.
            final TimedAction successAction = new TimedAction<>(singleSubscriber, "coach client member note sync " +
                    "task finished");
            // Each OnSubscribe is routed through RxJavaHooks.onCreate, so any registered create
            // hook sees it before it is wrapped.
            Single.OnSubscribe hookedUploader = RxJavaHooks.onCreate(uploader);
            Single.OnSubscribe hookedDownloader = RxJavaHooks.onCreate(downloader);
            // Upload and download run merged on the io scheduler.
            Observable.merge(Single.create(hookedUploader).toObservable(),
                    Single.create(hookedDownloader).toObservable())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(emptyOnNext, errorHandler, successAction);
        }
    }
}
