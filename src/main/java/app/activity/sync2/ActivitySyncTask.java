package app.activity.sync2;

import com.crashlytics.android.Crashlytics;

import app.activity.sync.ActivityRepository;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.storage.actinst.DeleteActInsts;
import app.sync.ApiErrorHandler;
import app.sync.SyncEventBus;
import app.sync.SyncType;
import app.sync.TimedAction;
import app.sync.task.SyncTask;
import app.syncstate.LastSyncTimes;

import h2.i;
import h2.n;
import h2.r.o;
import h2.r.q;
import h2.s.a.m0;
import h2.s.e.l;
import h2.v.t;

import kotlin.Metadata;

import rx.schedulers.Schedulers;

@Metadata(
   bv = {1, 0, 3},
   d1 = "\0X\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0004\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0003678B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u000e\u00103\u001a\b\u0012\u0004\u0012\u00020504H\u0016R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR\u001e\u0010\u001b\u001a\u00020\u001c8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u001e\u0010!\u001a\u00020\"8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u001e\u0010'\u001a\u00020(8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010*\"\u0004\b+\u0010,R\u001e\u0010-\u001a\u00020.8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u00100\"\u0004\b1\u00102\u00a8\u00069",
   d2 = {"Ldigifit/android/common/structure/domain/sync/task/activity/ActivitySyncTask;", "Ldigifit/android/common/structure/domain/sync/task/SyncTask;", "()V", "downloadActivities", "Ldigifit/android/common/structure/domain/sync/task/activity/DownloadActivities;", "getDownloadActivities", "()Ldigifit/android/common/structure/domain/sync/task/activity/DownloadActivities;", "setDownloadActivities", "(Ldigifit/android/common/structure/domain/sync/task/activity/DownloadActivities;)V", "mActivityDataMapper", "Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;", "getMActivityDataMapper", "()Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;", "setMActivityDataMapper", "(Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;)V", "mDownloadForceInsertActivities", "Ldigifit/android/common/structure/domain/sync/task/activity/DownloadForceInsertActivities;", "getMDownloadForceInsertActivities", "()Ldigifit/android/common/structure/domain/sync/task/activity/DownloadForceInsertActivities;", "setMDownloadForceInsertActivities", "(Ldigifit/android/common/structure/domain/sync/task/activity/DownloadForceInsertActivities;)V", "mSendUpdatedActivities", "Ldigifit/android/common/structure/domain/sync/task/activity/SendUpdatedActivities;", "getMSendUpdatedActivities", "()Ldigifit/android/common/structure/domain/sync/task/activity/SendUpdatedActivities;", "setMSendUpdatedActivities", "(Ldigifit/android/common/structure/domain/sync/task/activity/SendUpdatedActivities;)V", "mSyncBus", "Ldigifit/android/common/structure/domain/sync/SyncBus;", "getMSyncBus", "()Ldigifit/android/common/structure/domain/sync/SyncBus;", "setMSyncBus", "(Ldigifit/android/common/structure/domain/sync/SyncBus;)V", "mUserDetails", "Ldigifit/android/common/structure/domain/UserDetails;", "getMUserDetails", "()Ldigifit/android/common/structure/domain/UserDetails;", "setMUserDetails", "(Ldigifit/android/common/structure/domain/UserDetails;)V", "sendDeletedActivities", "Ldigifit/android/common/structure/domain/sync/task/activity/SendDeletedActivities;", "getSendDeletedActivities", "()Ldigifit/android/common/structure/domain/sync/task/activity/SendDeletedActivities;", "setSendDeletedActivities", "(Ldigifit/android/common/structure/domain/sync/task/activity/SendDeletedActivities;)V", "sendUnSyncedActivities", "Ldigifit/android/common/structure/domain/sync/task/activity/SendUnSyncedActivities;", "getSendUnSyncedActivities", "()Ldigifit/android/common/structure/domain/sync/task/activity/SendUnSyncedActivities;", "setSendUnSyncedActivities", "(Ldigifit/android/common/structure/domain/sync/task/activity/SendUnSyncedActivities;)V", "sync", "Lrx/Single;", "", "DownloadForceInsertActivitiesFunc", "PublishEvent", "SyncActivities", "library-common_release"},
   k = 1,
   mv = {1, 1, 15}
)
public final class ActivitySyncTask extends SyncTask {

    public DeletedActivitiesSync sendDeletedActivities;

    public UnsyncedActivitiesSync sendUnSyncedActivities;

    public ActivityDownloader downloadActivities;

    public ActivityUpdateSync mSendUpdatedActivities;

    public SyncEventBus mSyncBus;

    public UserProfile mUserDetails;

    public ActivityRepository mActivityDataMapper;

    public ForceInsertActivities mDownloadForceInsertActivities;

    public i<Number> sync() {
        i syncSingle = new i<>(new SyncActivitiesAction()).b(new PublishEventFunc());
        return syncSingle;
    }

    public final class SyncActivitiesAction implements i.g_2 {

        @Override
        public void call(Object value) {
            n singleSubscriber = (n) value;

            Crashlytics.log("Run activity sync task");
            i downloadSingle = new i<>(downloadActivities);
            if (mUserDetails.isActivityDownloadSkipped()) {
                downloadSingle = new l<>(0L);
            } else {
                Timestamp lastSync = LastSyncTimes.getLastSyncFor(SyncType.ACTIVITY);
                // never synced before: run the delete query, then force insert the downloaded activities
                if (lastSync.getMillis() == 0L) {
                    downloadSingle = new DeleteActInsts().execute().a(new DownloadForceInsertActivitiesFunc());
                }
            }

            // apply the creation hook to each sub-task before wrapping it as an observable
            i.g_2 deletedOnSubscribe = sendDeletedActivities;
            q<i.g_2, i.g_2> deletedHook = t.d;
            if (deletedHook != null) {
                deletedOnSubscribe = deletedHook.call(deletedOnSubscribe);
            }
            i.g_2 unsyncedOnSubscribe = sendUnSyncedActivities;
            q<i.g_2, i.g_2> unsyncedHook = t.d;
            if (unsyncedHook != null) {
                unsyncedOnSubscribe = unsyncedHook.call(unsyncedOnSubscribe);
            }
            i.g_2 updatedOnSubscribe = mSendUpdatedActivities;
            q<i.g_2, i.g_2> updatedHook = t.d;
            i.g_2 hookedUpdated = updatedHook != null ? updatedHook.call(updatedOnSubscribe) : updatedOnSubscribe;

            h2.e.a(h2.e.a(new Object[]{h2.e.a(new m0(deletedOnSubscribe)), h2.e.a(new m0(unsyncedOnSubscribe)), h2.e.a(new m0(downloadSingle.a_5)), h2.e.a(new m0(hookedUpdated))}))
                    .b(Schedulers.io()).a(Schedulers.io())
                    .a(o.a, new ApiErrorHandler(singleSubscriber), new TimedAction(singleSubscriber, "activity sync task finished"));
        }
    }

    public final class DownloadForceInsertActivitiesFunc implements q {

        @Override
        public Object call(Object value) {
            i forceInsertSingle = new i<>(mDownloadForceInsertActivities);
            return forceInsertSingle;
        }
    }

    public final class PublishEventFunc implements q {

        @Override
        public Object call(Object value) {
            Long result = (Long) value;

            mSyncBus.publish(SyncType.ACTIVITY);
            return result;
        }
    }
}
