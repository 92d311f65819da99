/*
 * Supplies the club-event download for one coach client. downloadClubEvents passes the id to the
 * ClubEventsLoader in elriTecRequester and returns its Single. createSubscription wraps the
 * caller's subscriber in a SyncProgressSubscriber tagged CLUB_EVENT, with a message naming the
 * client's userId and the member id taken from elriTec. Both fields are public and start unset,
 * and IxbeDorSyncHandler writes elriTec on this task and on its loader before running it. Each
 * method throws Kotlin's uninitialized-property exception when a field it needs is still null.
 */
package app.coach.sync.ixbedor;

import app.ixbedor.IxbeDor;
import app.coach.download.IxbeDorDownloader;
import app.coach.loader.ClubEventsLoader;
import app.elritec.ElriTec;
import app.sync.TimedAction;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;

import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.SingleSubscriber;

import java.util.List;

/**
 * Club event download for one coach client; elriTec and elriTecRequester must be set
 * before use.
 */
public final class IxbeDorDownloadTask extends IxbeDorDownloader {
    /**
     * Loader that performs the request; the sync handler also writes the selected client into this
     * loader's own elriTec.
     */
    public ClubEventsLoader elriTecRequester;
    public ElriTec elriTec;

    @Override
    public Single<List<IxbeDor>> downloadClubEvents(long id) {
        ClubEventsLoader clubEventsLoader = this.elriTecRequester;
        if (clubEventsLoader != null) {
            return clubEventsLoader.getClubEvents(id);
        }
        // Always throws, so the throw null after it is never reached and only closes the branch.
        Intrinsics.throwUninitializedPropertyAccessException("elriTecRequester");
        throw null;
    }

    @Override
    public TimedAction<? super Number> createSubscription(SingleSubscriber<? super Number> singleSubscriber) {
        if (singleSubscriber == null) {
            Intrinsics.checkNotNullParameter(null, "singleSubscriber");
            throw null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("club events downloaded for user ");
        ElriTec elriTec = this.elriTec;
        if (elriTec != null) {
            sb.append(elriTec.userId);
            String message = sb.toString();
            ElriTec elriTec2 = this.elriTec;
            if (elriTec2 != null) {
                Long memberId = elriTec2.memberId;
                // A client with a userId but no memberId ends here in a NullPointerException
                // instead of getting a subscriber.
                if (memberId != null) {
                    return new SyncProgressSubscriber(singleSubscriber, message, memberId.longValue(), SyncDataType.CLUB_EVENT);
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("elriTec");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("elriTec");
        throw null;
    }
}
