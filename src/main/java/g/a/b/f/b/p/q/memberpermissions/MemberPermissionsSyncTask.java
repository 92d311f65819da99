/*
 * Wraps the member-permission download as this task's sync Single. sync defers to
 * syncMemberPermissions until subscription. That method subscribes DownloadMemberPermissions as
 * its own Single on the io scheduler. It forwards success to TimedAction and errors to
 * ApiErrorHandler, both wrapping the outer subscriber.
 */
package g.a.b.f.b.p.q.memberpermissions;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public final class MemberPermissionsSyncTask extends SyncTask {
    public DownloadMemberPermissions downloadMemberPermissions;

    public Single<Number> sync() {
        Single<Number> single = Single.create(new Single.OnSubscribe<Number>() {
            @Override
            public void call(SingleSubscriber<? super Number> singleSubscriber) {
                MemberPermissionsSyncTask.this.syncMemberPermissions(singleSubscriber);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create { singleSu…sions(singleSubscriber) }");
        return single;
    }

    public final void syncMemberPermissions(SingleSubscriber<? super Number> singleSubscriber) {
        TimedAction timedAction = new TimedAction<>(singleSubscriber, "member permissions sync task finished");
        ApiErrorHandler apiErrorHandler = new ApiErrorHandler(singleSubscriber);
        // The field is read when the Single is subscribed, not when sync() is called; if it is
        // still unset then, the subscription throws UninitializedPropertyAccessException.
        DownloadMemberPermissions downloadMemberPermissions = this.downloadMemberPermissions;
        if (downloadMemberPermissions != null) {
            Single.create(downloadMemberPermissions).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(timedAction, apiErrorHandler);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("downloadMemberPermissions");
            throw null;
        }
    }
}
