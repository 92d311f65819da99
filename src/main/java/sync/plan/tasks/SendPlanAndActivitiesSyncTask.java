/*
 * Runs eight send sources for plans and activities as one operation. sync wraps the inner action.
 * When that action runs, it takes seven sources from the injected fields and builds an eighth,
 * SendSessions, from the heart rate task. If createHook is set, it may replace each source. Each
 * source is then converted with CommonUtils.toObservable, and all eight are merged and subscribed
 * on the io scheduler. Items are dropped: completion reaches the caller's subscriber through
 * TimedAction, and errors through ApiErrorHandler.
 */
package sync.plan.tasks;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;
import app.activity.sync2.DeletedActivitiesSync;
import app.activity.sync2.UnsyncedActivitiesSync;
import app.activity.sync2.ActivityUpdateSync;
import app.android.common.core.data.sync.task.heartrate.HeartRateSyncTask;
import app.sync.elralor.upload.PlanDefinitionsUploader;
import app.android.common.core.data.sync.task.briberio.SendDeletedPlanInstances;
import app.android.common.core.data.sync.task.briberio.SendUnsyncedPlanInstances;
import app.android.common.core.data.sync.task.briberio.SendUpdatedPlanInstances;

import com.crashlytics.android.Crashlytics;

import app.util.CommonUtils;

import h2.i;
import h2.v.t;

import rx.Observable;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class SendPlanAndActivitiesSyncTask extends SyncTask {
   /**
    * call reads every field below when the action runs. The heart rate task is also dereferenced
    * to build SendSessions, so it must be non-null then.
    */
   public PlanDefinitionsUploader sendAllUserPlanDefinitions;
   public ActivityUpdateSync sendUpdatedActivities;
   public UnsyncedActivitiesSync sendUnSyncedActivities;
   public DeletedActivitiesSync sendDeletedActivities;
   public SendUnsyncedPlanInstances sendUnsyncedPlanInstances;
   public SendDeletedPlanInstances sendDeletedPlanInstances;
   public SendUpdatedPlanInstances sendUpdatedPlanInstances;
   public HeartRateSyncTask mActivityHeartRateSessionSyncTask;

   public i<Number> sync() {
      i<Number> single = new i<>(new SendPlanAndActivitiesSyncTask.SyncElraLorAndInstances());
      return single;
   }

   /**
    * Although it has the same name as the action in PlanAndActivitiesSyncTask, this one merges the
    * eight send sources rather than calling sync on tasks.
    */
   public final class SyncElraLorAndInstances implements i.g_2 {
      @Override
      public void call(Object subscriber) {
         SingleSubscriber singleSubscriber = (SingleSubscriber) subscriber;
         Crashlytics.log("Run send plan and activities sync task");
         TimedAction timedAction = new TimedAction<>(singleSubscriber, "send plan and activities sync task finished");
         // Both handlers wrap the same subscriber and serve as the error and completion callbacks
         // of the final subscribe.
         ApiErrorHandler apiErrorHandler = new ApiErrorHandler(singleSubscriber);
         // each source passes through the global creation hook, if one is set
         i.g_2 send_all_user_plan_definitions = SendPlanAndActivitiesSyncTask.this.sendAllUserPlanDefinitions;
         // When createHook is null, the source is used as is. Otherwise, whatever createHook
         // returns replaces it.
         Func1<i.g_2, i.g_2> createHook = t.d;
         if (createHook != null) {
            send_all_user_plan_definitions = createHook.call(send_all_user_plan_definitions);
         }
         i.g_2 send_deleted_plan_instances = SendPlanAndActivitiesSyncTask.this.sendDeletedPlanInstances;
         // t.d is read again before each source, so each source gets the field's value at that
         // moment rather than one captured at the start.
         createHook = t.d;
         if (createHook != null) {
            send_deleted_plan_instances = createHook.call(send_deleted_plan_instances);
         }
         i.g_2 send_unsynced_plan_instances = SendPlanAndActivitiesSyncTask.this.sendUnsyncedPlanInstances;
         createHook = t.d;
         if (createHook != null) {
            send_unsynced_plan_instances = createHook.call(send_unsynced_plan_instances);
         }
         i.g_2 send_updated_plan_instances = SendPlanAndActivitiesSyncTask.this.sendUpdatedPlanInstances;
         createHook = t.d;
         if (createHook != null) {
            send_updated_plan_instances = createHook.call(send_updated_plan_instances);
         }
         i.g_2 send_deleted_activities = SendPlanAndActivitiesSyncTask.this.sendDeletedActivities;
         createHook = t.d;
         if (createHook != null) {
            send_deleted_activities = createHook.call(send_deleted_activities);
         }
         i.g_2 send_un_synced_activities = SendPlanAndActivitiesSyncTask.this.sendUnSyncedActivities;
         createHook = t.d;
         if (createHook != null) {
            send_un_synced_activities = createHook.call(send_un_synced_activities);
         }
         i.g_2 send_updated_activities = SendPlanAndActivitiesSyncTask.this.sendUpdatedActivities;
         createHook = t.d;
         if (createHook != null) {
            send_updated_activities = createHook.call(send_updated_activities);
         }
         // Unlike the other seven, this source is not an injected field. A new SendSessions is
         // created from the heart rate task on every run, with null as its only argument.
         i.g_2 send_activity_heart_rate = SendPlanAndActivitiesSyncTask.this.mActivityHeartRateSessionSyncTask.new SendSessions(null);
         createHook = t.d;
         if (createHook != null) {
            send_activity_heart_rate = createHook.call(send_activity_heart_rate);
         }
         // RxJava merge subscribes to all eight sources and interleaves their output, so argument
         // order does not fix the order of sending. The first error from any source goes to
         // apiErrorHandler and ends the merge. timedAction runs only after all eight complete.
         Observable.merge(CommonUtils.toObservable(send_all_user_plan_definitions), CommonUtils.toObservable(send_deleted_plan_instances), CommonUtils.toObservable(send_unsynced_plan_instances), CommonUtils.toObservable(send_updated_plan_instances), CommonUtils.toObservable(send_deleted_activities), CommonUtils.toObservable(send_un_synced_activities), CommonUtils.toObservable(send_updated_activities), CommonUtils.toObservable(send_activity_heart_rate)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(Actions.empty(), apiErrorHandler, timedAction);
      }
   }
}
