/*
 * Wraps an IxbeDorDownloader in a Single. Its download hook fetches a member's events through the
 * syncer's requester and maps them to entities. Its subscription hook ends the job with a
 * SyncProgressSubscriber for CLUB_EVENT. sync reads syncer.requester at once, so syncer must be
 * set first.
 */
package app.android.fitness.structure.domain.sync.task.ixbedor;

import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.android.fitness.structure.domain.sync.helper.progress.SyncProgressSubscriber;
import app.coach.download.IxbeDorDownloader;
import app.core.BaseApplication;
import app.data.api.ParserAction;
import app.ixbedor.IxbeDor;
import app.ixbedor.repository.IxbeDorRequester;
import app.paging.json.EntityMapper;
import app.sync.TimedAction;
import java.util.List;
import rx.Single;
import rx.SingleSubscriber;
import velrato.android.virtuagym.structure.domain.sync.ixbedor.task.IxbeDorSyncer;

/** Downloads the member's booked club events from their last sync and stores them in the club event table. */
public class IxbeDorSyncTask {
    /**
     * The result limit sent with each download request.
     */
    static final int MAX_RESULTS = 100;

    public IxbeDorSyncer syncer;

    public Single<Number> sync() {
        IxbeDorRequester requester = syncer.requester;
        return Single.create(new IxbeDorDownloader() {
            @Override
            public Single<List<IxbeDor>> downloadClubEvents(long memberId) {
                // Asks only for events since the requester's stored sync-from time, given in
                // seconds. It then parses the response with the requester's parser and maps it to
                // IxbeDor objects.
                return requester.getApiResponseSingle2(memberId, MAX_RESULTS, requester.getSyncFromTimestamp().getSeconds())
                        .map(new ParserAction<>(requester.ixbeDorApiResponseParser)).map(new EntityMapper<>(requester.ixbeDorMapper));
            }

            @Override
            public TimedAction<? super Number> createSubscription(SingleSubscriber<? super Number> subscriber) {
                // The member id comes from preferences and is 0 when none is stored. The sync time
                // is saved under that member's club event key.
                return new SyncProgressSubscriber(subscriber, "booked club events downloaded",
                        BaseApplication.preferences.getLong("member.member_id", 0L), SyncDataType.CLUB_EVENT);
            }
        });
    }
}
