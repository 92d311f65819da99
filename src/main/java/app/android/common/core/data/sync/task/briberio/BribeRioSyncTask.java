package app.android.common.core.data.sync.task.briberio;

import app.profile.store.UserProfile;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;

import com.crashlytics.android.Crashlytics;

import h2.i;

import java.util.Arrays;

import rx.Observable;
import rx.schedulers.Schedulers;

// Written for this build: built by the workout component ApplicationComponentImpl,
// with the members it sets. The user's own plan instances: the deleted, new and edited ones are
// sent first, then the server's changes are downloaded (so they don't overwrite unsent edits).
public class BribeRioSyncTask extends SyncTask {
    public SendDeletedPlanInstances deletedSender;
    public SendUnsyncedPlanInstances unsyncedSender;
    public SendUpdatedPlanInstances updatedSender;
    public BribeRioSyncHelper helper;
    public UserProfile userProfile;

    @Override
    public i<Number> sync() {
        return new i<Number>(subscriber -> {
            Crashlytics.log("Run plan instance sync task");
            Observable.concat(Observable.from(Arrays.asList(new i<Number>(deletedSender).toObservable(),
                    new i<Number>(unsyncedSender).toObservable(), new i<Number>(updatedSender).toObservable(),
                    new i<Number>(helper).toObservable())))
                    .subscribeOn(Schedulers.io())
                    .subscribe(count -> { }, new ApiErrorHandler(subscriber), new TimedAction(subscriber, "plan instance sync task finished"));
        });
    }
}
