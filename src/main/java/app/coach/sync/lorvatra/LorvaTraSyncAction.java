/*
 * Reacts to the selected ElriTec in a food-plan sync. With no client or no userId it completes the
 * outer subscriber with 0L. Otherwise it points LorvaTraSyncTask's download task and that task's
 * loader at the client, creates a Single from the task and subscribes a FOOD_PLAN
 * SyncProgressSubscriber to it. Download failures go to a fresh ErrorAction and then to the outer
 * subscriber's onError, so the sync ends either way.
 */
package app.coach.sync.lorvatra;

import app.coach.loader.LorvaTraLoader;
import app.elritec.ElriTec;
import app.data.rx.ErrorAction;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public final class LorvaTraSyncAction<T> implements Action1<ElriTec> {
    public final SingleSubscriber singleSubscriber;
    public final LorvaTraSyncTask task;

    public LorvaTraSyncAction(LorvaTraSyncTask lorvaTraSyncTask, SingleSubscriber singleSubscriber) {
        this.task = lorvaTraSyncTask;
        this.singleSubscriber = singleSubscriber;
    }

    @Override
    public final void call(ElriTec elriTec) {
        // 0L reports that nothing was synced for a missing client, instead of failing the sync.
        if (elriTec == null || !elriTec.hasUserId()) {
            this.singleSubscriber.onSuccess(Long.valueOf(0L));
            return;
        }
        LorvaTraDownloadTask lorvaTraDownloadTask = this.task.lorvaTraDownloadTask;
        if (lorvaTraDownloadTask == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elriTecDownloadFoodPlans");
            throw null;
        }
        // The client is set on both the task and its loader before the Single is created, since
        // createSubscriber reads elriTec for the message and the member id.
        lorvaTraDownloadTask.elriTec = elriTec;
        LorvaTraLoader requester = lorvaTraDownloadTask.requester;
        if (requester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requester");
            throw null;
        }
        requester.elriTec = elriTec;
        Single single = Single.create(lorvaTraDownloadTask);
        // A null memberId throws before anything subscribes to the Single, so no download starts.
        Long memberId = elriTec.memberId;
        if (memberId != null) {
            // Download errors go to ErrorAction and are then passed on to the outer subscriber.
            final ErrorAction errorAction = new ErrorAction();
            single.subscribe(new SyncProgressSubscriber(this.singleSubscriber, "coach client food plan sync finished", memberId.longValue(), SyncDataType.FOOD_PLAN), new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    errorAction.call(throwable);
                    singleSubscriber.onError(throwable);
                }
            });
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
