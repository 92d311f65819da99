/*
 * Relays sync commands and health data through static RxJava PublishSubjects shared by every
 * instance. startSync, clearQueue, requestSync, release, setDailyGoal, saveActivity and
 * saveDetailedActivity each push onto one subject, and the subscribe methods attach observers
 * through the inherited subscribeInBackground helper. These subjects are static fields of this
 * class alone, so its emits reach only observers of its own subjects. Items emitted before an
 * observer attaches are not replayed to it.
 */
package app.zallafen.one.device;

import app.ble.parser.model.SleepDay;
import app.ble.parser.model.SleepSummary;
import app.device.sync.SyncManager;

import rx.Subscription;
import rx.subjects.PublishSubject;

public class ZallaFenOneRelay extends SyncManager {

  public static final PublishSubject<Void> clearQueueSignal = PublishSubject.create();
  public static final PublishSubject<Void> disconnectSignal = PublishSubject.create();
  public static final PublishSubject<Integer> dailyTargetSignal = PublishSubject.create();
  public static final PublishSubject<SleepDay> healthDataSignal = PublishSubject.create();
  public static final PublishSubject<SleepSummary> reminderSignal = PublishSubject.create();
  public static final PublishSubject<Void> connectSignal = PublishSubject.create();

  static {
    // One more subject is created here but never kept
    PublishSubject.create();
  }

  @Override
  public void startSync() {
    clearQueueSignal.onNext((Void) null);
  }

  @Override
  public void clearQueue() {
    disconnectSignal.onNext((Void) null);
  }

  @Override
  public void requestSync() {
    connectSignal.onNext((Void) null);
  }

  @Override
  public void release() {
    connectSignal.onNext((Void) null);
  }

  @Override
  public void setDailyGoal(Integer dailyGoal) {
    dailyTargetSignal.onNext(dailyGoal);
  }

  @Override
  public Subscription subscribeDetailed(rx.functions.Action1<SleepSummary> reminderObserver) {
    return subscribeInBackground(reminderSignal, reminderObserver);
  }

  /**
   * subscribeCommands and observeReset both attach to connectSignal, which requestSync and release
   * both emit.
   */
  @Override
  public Subscription subscribeCommands(rx.functions.Action1 bVoid) {
    return subscribeInBackground(connectSignal, bVoid);
  }

  public Subscription observeReset(rx.functions.Action1 bVoid) {
    return subscribeInBackground(connectSignal, bVoid);
  }

  @Override
  public void saveActivity(SleepDay data) {
    // Data saved here goes to healthDataSignal, the subject that subscribeActivities observes.
    healthDataSignal.onNext(data);
  }

  @Override
  public Subscription subscribeActivities(rx.functions.Action1<SleepDay> sportDataObserver) {
    return subscribeInBackground(healthDataSignal, sportDataObserver);
  }

  @Override
  public void saveDetailedActivity(SleepSummary reminder) {
    reminderSignal.onNext(reminder);
  }
}
