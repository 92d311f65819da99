/*
 * Sync task that only pushes dirty notifications: it logs the run, then executes
 * DirtyNotificationsSyncAction with the io scheduler given for both steps. It ends with
 * TimedAction on success or ApiErrorHandler on error.
 */
package app.sync.notifications;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;

import com.crashlytics.android.Crashlytics;

import h2.i;

import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class SendNotificationsSyncTask extends SyncTask {
   public DirtyNotificationsSyncAction sendDirtyNotifications;

   public i<Number> sync() {
      i single = new i<>(new SendNotificationsSyncTask.SendNotifications());
      return single;
   }

   public final class SendNotifications implements i.g_2<Number> {
      @Override
      public void call(SingleSubscriber<? super Number> singleSubscriber) {
         Crashlytics.log("Run send notifications sync task");
         Action1 onFinished = new TimedAction(singleSubscriber, "send notifications sync task finished");
         Action1 errorCallback = new ApiErrorHandler(singleSubscriber);
         DirtyNotificationsSyncAction dirtyNotifications = SendNotificationsSyncTask.this.sendDirtyNotifications;
         // The inner action's own callbacks end this inner subscription, and its outcome then
         // reaches onFinished or errorCallback; the field must be assigned before the sync runs.
         new i<>(dirtyNotifications).b(Schedulers.io()).a(Schedulers.io()).a(onFinished, errorCallback);
      }
   }
}
