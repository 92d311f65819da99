package app.syvevio.sync;

import com.crashlytics.android.Crashlytics;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;

import h2.v.t;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0004\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0012B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00110\u0010H\u0016R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u0013", d2 = {"Ldigifit/android/common/structure/domain/sync/task/syvevio/SendSyveVioSyncTask;", "Ldigifit/android/common/structure/domain/sync/task/SyncTask;", "()V", "sendDeletedMeltaTo", "Ldigifit/android/common/structure/domain/sync/task/syvevio/SendDeletedMeltaTo;", "getSendDeletedMeltaTo", "()Ldigifit/android/common/structure/domain/sync/task/syvevio/SendDeletedMeltaTo;", "setSendDeletedMeltaTo", "(Ldigifit/android/common/structure/domain/sync/task/syvevio/SendDeletedMeltaTo;)V", "sendUnSyncedMeltaTo", "Ldigifit/android/common/structure/domain/sync/task/syvevio/SendUnSyncedMeltaTo;", "getSendUnSyncedMeltaTo", "()Ldigifit/android/common/structure/domain/sync/task/syvevio/SendUnSyncedMeltaTo;", "setSendUnSyncedMeltaTo", "(Ldigifit/android/common/structure/domain/sync/task/syvevio/SendUnSyncedMeltaTo;)V", "sync", "Lrx/Single;", "", "SendMeltaTo", "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class SendMeltaToTask extends SyncTask {
   public DeletedMeltaToSender sendDeletedMeltaTo;
   public UnsyncedMeltaToSender sendUnSyncedMeltaTo;

   public Single<Number> sync() {
      Single single = Single.create(new SendMeltaToTask.SendMeltaTo());
      Intrinsics.checkNotNull(single, "Single.create(SendMeltaTo())");
      return single;
   }

   public final class SendMeltaTo implements Single.OnSubscribe<Number> {
      public void call(final SingleSubscriber<? super Number> singleSubscriber) {
         if (singleSubscriber == null) {
            Intrinsics.checkNotNullParameter(null, "singleSubscriber");
            throw null;
         } else {
            Crashlytics.log("Run send meltato sync task");
            TimedAction finishedAction = new TimedAction(singleSubscriber, "send meltato sync task finished");
            ApiErrorHandler errorHandler = new ApiErrorHandler(singleSubscriber);
            Single.OnSubscribe single = SendMeltaToTask.this.sendDeletedMeltaTo;
            if (single == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sendDeletedMeltaTo");
               throw null;
            }
            // let the installed single creation hook, if any, wrap each sender
            Func1<Single.OnSubscribe, Single.OnSubscribe> deletedHook = t.d;
            if (deletedHook != null) {
               single = deletedHook.call(single);
            }
            Single.OnSubscribe unsynced = SendMeltaToTask.this.sendUnSyncedMeltaTo;
            if (unsynced == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sendUnSyncedMeltaTo");
               throw null;
            }
            Func1<Single.OnSubscribe, Single.OnSubscribe> unsyncedHook = t.d;
            Single.OnSubscribe unsyncedSingle = unsyncedHook != null ? unsyncedHook.call(unsynced) : unsynced;
            Observable.merge(new h2.i<>(single).toObservable(),
                  new h2.i<>(unsyncedSingle).toObservable()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                  .subscribe(Actions.empty(), errorHandler, finishedAction);
         }
      }
   }
}
