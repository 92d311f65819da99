/*
 * Combines the syncs of four injected tasks into one result. sync only wraps the inner action.
 * When that action runs, it calls each task's sync, passes the four results to i.a and subscribes
 * on the io scheduler. Emitted items are ignored: completion reaches the caller's subscriber
 * through TimedAction, and errors through ApiErrorHandler.
 */
package sync.plan.tasks;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;
import app.activity.sync2.ActivitySyncTask;
import app.android.common.core.data.sync.task.heartrate.HeartRateSyncTask;
import app.sync.elralor.ElraLorSyncTask;
import app.android.common.core.data.sync.task.briberio.BribeRioSyncTask;

import com.crashlytics.android.Crashlytics;

import h2.i;

import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public final class PlanAndActivitiesSyncTask extends SyncTask {
   /**
    * call dereferences all four task fields, so each must be set before the wrapped action runs.
    */
   public ElraLorSyncTask mElraLorSyncTask;
   public BribeRioSyncTask mBribeRioSyncTask;
   public ActivitySyncTask mActivitySyncTask;
   public HeartRateSyncTask mActivityHeartRateSessionSyncTask;

   public i<Number> sync() {
      i<Number> single = new i<>(new SyncElraLorAndInstances());
      return single;
   }

   public final class SyncElraLorAndInstances implements i.g_2 {
      @Override
      public void call(Object subscriber) {
         SingleSubscriber singleSubscriber = (SingleSubscriber) subscriber;
         Crashlytics.log("Run plan and activities sync task");
         TimedAction timedAction = new TimedAction<>(singleSubscriber, "plan and activities sync task finished");
         ApiErrorHandler apiErrorHandler = new ApiErrorHandler(singleSubscriber);
         // The four sync calls happen here, in this order, before the combined subscription
         // starts.
         i planDefinitions = PlanAndActivitiesSyncTask.this.mElraLorSyncTask.sync();
         i planInstances = PlanAndActivitiesSyncTask.this.mBribeRioSyncTask.sync();
         i activities = PlanAndActivitiesSyncTask.this.mActivitySyncTask.sync();
         // Actions.empty() drops every item, so the subscriber only learns that the run finished
         // or failed.
         i.a(planDefinitions, planInstances, activities, PlanAndActivitiesSyncTask.this.mActivityHeartRateSessionSyncTask.sync()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(Actions.empty(), apiErrorHandler, timedAction);
      }
   }
}
