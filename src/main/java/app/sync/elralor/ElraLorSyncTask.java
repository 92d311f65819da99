/*
 * Runs the plan definition sync as one Single built from three parts: the platform download, the
 * upload of local changes, and the download of the user's own and used definitions. Each call to
 * createSyncObservable or sync builds a new SyncOnSubscribe around the same chain.
 */
package app.sync.elralor;

import com.crashlytics.android.Crashlytics;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.elralor.download.PlatformPlanDefinitionsDownloader;
import app.sync.elralor.download.UserMinePlanDefinitionsDownloader;
import app.sync.elralor.upload.PlanDefinitionsUploader;
import app.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action3;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class ElraLorSyncTask extends SyncTask {

    @Inject public PlatformPlanDefinitionsDownloader platformDownloader;
    @Inject public PlanDefinitionsUploader uploader;
    @Inject public UserMinePlanDefinitionsDownloader userMineDownloader;

    public Single<Number> createSyncObservable() {
        return Single.create(new SyncOnSubscribe());
    }

    /** The same chain under the renamed Single the plan and activities task combines. */
    @Override
    public h2.i<Number> sync() {
        return new h2.i<>(new SyncOnSubscribe());
    }

    private class SyncOnSubscribe implements Single.OnSubscribe<Number> {

        @Override
        public void call(SingleSubscriber<? super Number> singleSubscriber) {
            Crashlytics.log("Run plan definition sync task");
            // Waits for all three parts, their results are ignored
            Action3<Number, Number, Number> ignoreResults = Actions.empty();
            // zip succeeds only after all three parts emit, and its value is whatever the ignoring
            // function returns. If any part fails, zip ends with that error and ApiErrorHandler
            // reports it to the caller's subscriber instead of TimedAction.
            Single.zip(
                    Single.create(platformDownloader),
                    Single.create(uploader),
                    Single.create(userMineDownloader),
                    Actions.toFunc(ignoreResults))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new TimedAction(singleSubscriber, "plan definition sync task finished"), new ApiErrorHandler(singleSubscriber));
        }
    }

}
