/*
 * Runs one full sync pass. It uploads deleted and unsynced items and, unless coaching is enabled,
 * downloads items, then tells the sync event bus that the pass finished. sync wraps
 * RunSyncOnSubscribe and follows it with MarkSyncedFunc, which sends the finished notice and
 * passes the value through unchanged. All injected public fields must be set before sync is
 * subscribed.
 */
package app.syvevio.sync;

import com.crashlytics.android.Crashlytics;

import app.profile.store.UserProfile;
import app.sync.ApiErrorHandler;
import app.sync.SyncEventBus;
import app.sync.SyncType;
import app.sync.TimedAction;
import app.sync.task.SyncTask;

import h2.s.a.m0;
import h2.s.e.l;
import h2.v.t;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SyveVioSyncTask extends SyncTask {

  public SyveVioDownloadTask downloadTask;
  public DeletedMeltaToSender deletedSender;
  public UnsyncedMeltaToSender unsyncedSender;
  public SyncEventBus syncManager;
  public UserProfile settings;

  public Single<Number> sync() {
    return new h2.i<>(new RunSyncOnSubscribe())
        .b(new MarkSyncedFunc());
  }

  private class RunSyncOnSubscribe implements Single.OnSubscribe<Number> {

    @Override
    public void call(SingleSubscriber<? super Number> subscriber) {
      Crashlytics.log("Run syvevio sync task");

      ApiErrorHandler errorHandler = new ApiErrorHandler(subscriber);
      // With coaching enabled, downloadTask is never run and the download slot is filled from 0L
      // instead.
      h2.i<?> download = settings.isCoachingEnabled() ? new l<Long>(0L) : new h2.i<Object>(downloadTask);
      // let the installed single creation hook, if any, wrap each sender
      Single.OnSubscribe deleted = deletedSender;
      Func1<Single.OnSubscribe, Single.OnSubscribe> deletedHook = t.d;
      Single.OnSubscribe send1 = deletedHook != null ? deletedHook.call(deleted) : deleted;
      Single.OnSubscribe unsynced = unsyncedSender;
      Func1<Single.OnSubscribe, Single.OnSubscribe> unsyncedHook = t.d;
      Single.OnSubscribe send2 = unsyncedHook != null ? unsyncedHook.call(unsynced) : unsynced;

      // The three sources are merged, so no order between upload and download is enforced. Emitted
      // values are dropped, the first error goes to errorHandler, and completion of all three
      // reaches the TimedAction.
      Observable.merge(new h2.i<>(send1).toObservable(), new h2.i<>(send2).toObservable(),
          Observable.unsafeCreate(new m0(download.a_5))
      ).subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io()).subscribe(Actions.empty(), errorHandler,
          new TimedAction(subscriber, "syvevio sync task finished"));
    }
  }

  private class MarkSyncedFunc implements Func1<Number, Number> {
    @Override
    public Number call(Number object) {
      syncManager.notifySyncFinished(SyncType.SYVEVIO);
      return object;
    }
  }
}
