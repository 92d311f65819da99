package app.zallafen.one.device;

import app.ble.parser.model.SleepDay;
import app.ble.parser.model.SleepSummary;
import app.device.sync.SyncManager;

import rx.Subscription;

/**
 * Relays sync events through static subjects, so every instance shares the same streams and
 * subscribers.
 */
public class ZallaFenOneRelay extends SyncManager {

  public static final h2.x.a<Void> clearQueueSignal = h2.x.a.c();
  public static final h2.x.a<Void> disconnectSignal = h2.x.a.c();
  public static final h2.x.a<Integer> dailyTargetSignal = h2.x.a.c();
  public static final h2.x.a<SleepDay> healthDataSignal = h2.x.a.c();
  public static final h2.x.a<SleepSummary> reminderSignal = h2.x.a.c();
  public static final h2.x.a<Void> connectSignal = h2.x.a.c();

  static {
    // One more subject is created here but never kept
    h2.x.a.c();
  }

  @Override
  public void startSync() {
    // startSync pushes to clearQueueSignal, not a separate start stream.
    clearQueueSignal.g.a((Void) null);
  }

  @Override
  public void clearQueue() {
    // clearQueue pushes to disconnectSignal, so it reaches disconnect subscribers.
    disconnectSignal.g.a((Void) null);
  }

  @Override
  public void requestSync() {
    // requestSync, release, subscribeCommands and observeReset all use connectSignal, so a
    // subscriber to one sees events from all of them.
    connectSignal.g.a((Void) null);
  }

  @Override
  public void release() {
    connectSignal.g.a((Void) null);
  }

  @Override
  public void setDailyGoal(Integer dailyGoal) {
    dailyTargetSignal.g.a(dailyGoal);
  }

  @Override
  public Subscription subscribeDetailed(rx.functions.Action1<SleepSummary> reminderObserver) {
    return subscribeInBackground(reminderSignal, reminderObserver);
  }

  @Override
  public Subscription subscribeCommands(rx.functions.Action1 bVoid) {
    return subscribeInBackground(connectSignal, bVoid);
  }

  public Subscription observeReset(rx.functions.Action1 bVoid) {
    return subscribeInBackground(connectSignal, bVoid);
  }

  @Override
  public void saveActivity(SleepDay data) {
    healthDataSignal.g.a(data);
  }

  @Override
  public Subscription subscribeActivities(rx.functions.Action1<SleepDay> sportDataObserver) {
    return subscribeInBackground(healthDataSignal, sportDataObserver);
  }

  @Override
  public void saveDetailedActivity(SleepSummary reminder) {
    reminderSignal.g.a(reminder);
  }
}
