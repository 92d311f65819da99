/*
 * Handles the ElriTec found for a club-event sync. With no client, or a client without a userId,
 * it completes the outer subscriber with 0. Otherwise it stores the client on the shared download
 * task and on that task's loader, then runs the download and reports through a
 * SyncProgressSubscriber. IxbeDorSyncTask.sync subscribes it as the success callback of the
 * repository lookup, so it runs once for each sync subscription.
 */
package app.coach.sync.ixbedor;

import app.coach.loader.ClubEventsLoader;
import app.elritec.ElriTec;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;
import app.data.rx.ErrorAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Single;
import rx.SingleSubscriber;

public final class IxbeDorSyncHandler extends Lambda<Unit> implements Function1<ElriTec, Unit> {
    public final SingleSubscriber singleSubscriber;
    public final IxbeDorSyncTask task;

    public IxbeDorSyncHandler(IxbeDorSyncTask ixbeDorSyncTask, SingleSubscriber singleSubscriber) {
        // Passes 1 as the arity of this one-argument Kotlin function object.
        super(1);
        this.task = ixbeDorSyncTask;
        this.singleSubscriber = singleSubscriber;
    }

    @Override
    public Unit invoke(ElriTec elriTec) {
        // A missing client counts as zero items synced, so the sync finishes rather than fails.
        if (elriTec == null || !elriTec.hasUserId()) {
            this.singleSubscriber.onSuccess(Integer.valueOf(0));
            return Unit.INSTANCE;
        }
        IxbeDorDownloadTask ixbeDorDownload = this.task.getElriTecDownloadClubEvents();
        // Both the task and its loader must hold the client before the Single is created, since
        // createSubscription reads elriTec for the message and the member id.
        ixbeDorDownload.elriTec = elriTec;
        ClubEventsLoader requester = ixbeDorDownload.elriTecRequester;
        if (requester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elriTecRequester");
            throw null;
        }
        requester.elriTec = elriTec;
        Long memberId = elriTec.memberId;
        if (memberId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        SyncProgressSubscriber subscriber = new SyncProgressSubscriber(this.singleSubscriber, "coach client club event sync finished", memberId.longValue(), SyncDataType.CLUB_EVENT);
        // The download task itself serves as the OnSubscribe, so the download starts only when the
        // next line subscribes.
        Single single = Single.create(this.task.getElriTecDownloadClubEvents());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create(elriTecDownloadClubEvents)");
        // Download errors are passed on to the subscriber, so a failed download still ends the sync.
        single.subscribe(subscriber, ErrorAction.passingOn(singleSubscriber));
        return Unit.INSTANCE;
    }
}
