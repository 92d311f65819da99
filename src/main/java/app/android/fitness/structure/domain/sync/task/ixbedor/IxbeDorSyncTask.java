package app.android.fitness.structure.domain.sync.task.ixbedor;

import app.core.BaseApplication;
import app.ixbedor.repository.IxbeDorRequester;
import app.timestamp.result.TimestampResult;
import rx.Single;
import velrato.android.virtuagym.structure.domain.sync.ixbedor.task.IxbeDorSyncer;

/** Fetches the member's booked club events again, from their last sync, after a booking change. */
public class IxbeDorSyncTask {
    static final int MAX_RESULTS = 100;

    public IxbeDorSyncer syncer;

    public Single<TimestampResult> sync() {
        IxbeDorRequester requester = syncer.requester;
        return requester.getApiResponseSingle2(BaseApplication.preferences.getLong("member.member_id", 0L), MAX_RESULTS,
                requester.getSyncFromTimestamp().getSeconds());
    }
}
