/*
 * Contract the sync service relies on. The subscribe methods deliver parsed days, summaries and
 * commands to the service's collectors and ActivitySyncer. startSync runs after a
 * service-initiated disconnect, and release is called when the service stops at sync completion.
 */
package app.device.sync;

import app.ble.parser.model.SleepDay;
import app.ble.parser.model.SleepSummary;
import app.workout.model.RxLoader;
import rx.Subscription;
import rx.functions.Action1;

public abstract class SyncManager extends RxLoader {
    public abstract void startSync();
    public abstract void setDailyGoal(Integer goal);
    public abstract void saveActivity(SleepDay activity);
    public abstract void saveDetailedActivity(SleepSummary activity);

    // subscribers
    public abstract Subscription subscribeActivities(Action1<SleepDay> action1);
    public abstract Subscription subscribeDetailed(Action1<SleepSummary> action1);
    public abstract Subscription subscribeCommands(Action1 action1);

    public abstract void clearQueue();
    public abstract void requestSync();

    public abstract void release();
}
