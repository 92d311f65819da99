/*
 * Runs the notification upload and download together. Both actions are converted to observables,
 * merged, and subscribed and observed on the io scheduler. The subscriber is completed through
 * TimedAction once both sources complete, or through ApiErrorHandler on the first error from
 * either.
 */
package app.sync.notifications;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;
import app.util.CommonUtils;

import h2.i;
import h2.v.t;

import rx.Observable;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NotificationSyncTask extends SyncTask {

    public NotificationDownloadAction notificationSync;
    public DirtyNotificationsSyncAction dirtyNotifications;
    /** Set by the workout component (IntercomAppComponent). */
    public app.sync.notifications.NotificationDownload download;
    public app.sync.notifications.NotificationUpdate update;

    public i<Number> sync() {
        i.g_2<Number> syncSubscriber = new NotificationSyncAction();
        return new i<>(syncSubscriber);
    }

    public class NotificationSyncAction implements i.g_2<Number> {

        @Override
        public void call(SingleSubscriber<? super Number> subscriber) {
            // Both sources pass through the creation hook before they are merged
            i.g_2 findDirty = dirtyNotifications;
            Func1<i.g_2, i.g_2> dirtyHook = t.d;
            // When t.d is null, the action is used unchanged; otherwise the value it returns for
            // the action is used.
            i.g_2 dirtySource = dirtyHook != null ? dirtyHook.call(findDirty) : findDirty;
            i.g_2 syncNew = notificationSync;
            Func1<i.g_2, i.g_2> syncHook = t.d;
            i.g_2 syncSource = syncHook != null ? syncHook.call(syncNew) : syncNew;
            // Emitted items are dropped by Actions.empty(), so only completion or an error reaches
            // the subscriber.
            Observable.merge(CommonUtils.toObservable(dirtySource), CommonUtils.toObservable(syncSource)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(Actions.empty(), new ApiErrorHandler(subscriber), new TimedAction(subscriber, "notification sync task finished"));
        }
    }
}
