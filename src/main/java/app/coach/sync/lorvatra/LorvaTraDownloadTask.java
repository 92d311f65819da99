/*
 * Supplies the food-plan download for a coach client on top of LorvaTraDownloader. loadFoodPlans
 * returns what the LorvaTraLoader in requester produces. getFinishedMessage builds a text naming
 * the client's userId, and createSubscriber combines that text with the client's memberId into a
 * SyncProgressSubscriber tagged FOOD_PLAN. elriTec and requester start unset, and
 * LorvaTraSyncAction writes them before the task runs.
 */
package app.coach.sync.lorvatra;

import app.coach.loader.LorvaTraLoader;
import app.elritec.ElriTec;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import app.sync.TimedAction;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;
import g.a.b.f.b.p.q.lorvatra.LorvaTraDownloader;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.SingleSubscriber;

import java.util.List;

public final class LorvaTraDownloadTask extends LorvaTraDownloader {
    public ElriTec elriTec;
    public LorvaTraLoader requester;

    @Override
    public h2.i<List<LorvaTra>> loadFoodPlans() {
        LorvaTraLoader lorvaTraLoader = this.requester;
        if (lorvaTraLoader != null) {
            return lorvaTraLoader.get();
        }
        Intrinsics.throwUninitializedPropertyAccessException("requester");
        throw null;
    }

    @Override
    public String getFinishedMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append("Food plans downloaded for user ");
        ElriTec elriTec = this.elriTec;
        if (elriTec != null) {
            // A null userId ends in a NullPointerException; with userId 42 the result is "Food
            // plans downloaded for user 42".
            Long userId = elriTec.userId;
            if (userId != null) {
                sb.append(userId.longValue());
                return sb.toString();
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("elriTec");
        throw null;
    }

    @Override
    public TimedAction<Object> createSubscriber(SingleSubscriber<? super Long> singleSubscriber) {
        // The message is built first, so a missing elriTec or userId fails before memberId is
        // checked.
        String finishedMessage = getFinishedMessage();
        ElriTec elriTec = this.elriTec;
        if (elriTec != null) {
            Long memberId = elriTec.memberId;
            if (memberId != null) {
                return new SyncProgressSubscriber(singleSubscriber, finishedMessage, memberId.longValue(), SyncDataType.FOOD_PLAN);
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("elriTec");
        throw null;
    }
}
