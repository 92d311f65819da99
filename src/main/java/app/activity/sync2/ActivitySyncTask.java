/*
 * Runs one activity sync by merging four sub-tasks: deleted-activity sync, unsynced-activity sync,
 * a download step and updated-activity sync. sync() wraps SyncActivitiesAction and attaches
 * PublishEventFunc, which posts the finish event to mSyncBus and passes the Long through
 * unchanged. The download step is chosen on each run from the user profile and the last activity
 * sync time. On a first sync it runs DeleteTimestampedActInsts followed by ForceInsertActivities
 * in place of ActivityDownloader.
 */
package app.activity.sync2;

import com.crashlytics.android.Crashlytics;

import app.activity.sync.ActivityRepository;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.storage.actinst.DeleteTimestampedActInsts;
import app.sync.ApiErrorHandler;
import app.sync.SyncEventBus;
import app.sync.SyncType;
import app.sync.TimedAction;
import app.sync.task.SyncTask;
import app.elralor.db.ClubManager;

import h2.i;
import h2.s.a.m0;
import h2.s.e.l;
import h2.v.t;

import rx.Observable;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class ActivitySyncTask extends SyncTask {

    public DeletedActivitiesSync sendDeletedActivities;

    public UnsyncedActivitiesSync sendUnSyncedActivities;

    public ActivityDownloader downloadActivities;

    public ActivityUpdateSync mSendUpdatedActivities;

    public SyncEventBus mSyncBus;

    /**
     * Read on every run; its skip flag replaces the download step with l(0L).
     */
    public UserProfile mUserDetails;

    public ActivityRepository mActivityDataMapper;

    /**
     * Wrapped anew on each first-sync run by DownloadForceInsertActivitiesFunc.
     */
    public ForceInsertActivities mDownloadForceInsertActivities;

    public i<Number> sync() {
        i syncSingle = new i<>(new SyncActivitiesAction()).b(new PublishEventFunc());
        return syncSingle;
    }

    public final class SyncActivitiesAction implements i.g_2 {

        @Override
        public void call(Object value) {
            SingleSubscriber singleSubscriber = (SingleSubscriber) value;

            Crashlytics.log("Run activity sync task");
            i downloadSingle = new i<>(downloadActivities);
            // The skip flag is checked first, so when it is set the last-sync time is never read
            // and the first-sync path cannot run.
            if (mUserDetails.isActivityDownloadSkipped()) {
                downloadSingle = new l<>(0L);
            } else {
                Timestamp lastSync = ClubManager.getLastSyncFor(SyncType.ACTIVITY);
                // never synced before: run the delete query, then force insert the downloaded activities
                if (lastSync.getMillis() == 0L) {
                    downloadSingle = new DeleteTimestampedActInsts().execute().a(new DownloadForceInsertActivitiesFunc());
                }
            }

            // apply the creation hook to each sub-task before wrapping it as an observable
            i.g_2 deletedOnSubscribe = sendDeletedActivities;
            Func1<i.g_2, i.g_2> deletedHook = t.d;
            if (deletedHook != null) {
                deletedOnSubscribe = deletedHook.call(deletedOnSubscribe);
            }
            i.g_2 unsyncedOnSubscribe = sendUnSyncedActivities;
            Func1<i.g_2, i.g_2> unsyncedHook = t.d;
            if (unsyncedHook != null) {
                unsyncedOnSubscribe = unsyncedHook.call(unsyncedOnSubscribe);
            }
            i.g_2 updatedOnSubscribe = mSendUpdatedActivities;
            Func1<i.g_2, i.g_2> updatedHook = t.d;
            // The download step does not pass through this hook; it enters the merge through its
            // a_5 field, as chosen above.
            i.g_2 hookedUpdated = updatedHook != null ? updatedHook.call(updatedOnSubscribe) : updatedOnSubscribe;

            // merge imposes no order among the four sources, and Actions.empty() drops the values
            // they emit. The first error goes to ApiErrorHandler and ends the merge, while
            // TimedAction runs only after all four complete.
            Observable.merge(Observable.unsafeCreate(new m0(deletedOnSubscribe)), Observable.unsafeCreate(new m0(unsyncedOnSubscribe)), Observable.unsafeCreate(new m0(downloadSingle.a_5)), Observable.unsafeCreate(new m0(hookedUpdated)))
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(Actions.empty(), new ApiErrorHandler(singleSubscriber), new TimedAction(singleSubscriber, "activity sync task finished"));
        }
    }

    public final class DownloadForceInsertActivitiesFunc implements Func1 {

        @Override
        public Object call(Object value) {
            // The delete result passed in as value is ignored, and a new wrapper around
            // ForceInsertActivities is built on each call.
            i forceInsertSingle = new i<>(mDownloadForceInsertActivities);
            return forceInsertSingle;
        }
    }

    public final class PublishEventFunc implements Func1 {

        @Override
        public Object call(Object value) {
            Long result = (Long) value;

            // The notification always uses SyncType.ACTIVITY whatever the count, and the count is
            // returned unchanged.
            mSyncBus.notifySyncFinished(SyncType.ACTIVITY);
            return result;
        }
    }
}
