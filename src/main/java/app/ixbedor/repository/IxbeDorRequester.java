package app.ixbedor.repository;

import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.coach.request.BookedClubEventsRequest;
import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.ixbedor.IxbeDorMapper;
import app.ixbedor.response.IxbeDorApiRequest;
import app.paging.PagingLoader;
import app.timestamp.result.TimestampResult;
import app.sync.coach.activity.ActivityKeys;

import h2.i;

/**
 * Requests the club events booked by the signed-in member, one page at a time since the last
 * sync. ClubEventsLoader asks the same for a coach's client instead.
 */
public class IxbeDorRequester {
    public Object credentialsDAO;
    public PagingLoader pagingLoader;
    public IxbeDorMapper ixbeDorMapper;
    public IxbeDorApiRequest ixbeDorApiResponseParser;
    public IxbeDorApiRequest parser;

    public i<TimestampResult> getApiResponseSingle2(long memberId, int maxResults, long syncFrom) {
        return pagingLoader.executeApiRequest(new BookedClubEventsRequest(BaseApplication.preferences.getUserId(),
                BaseApplication.preferences.getPrimaryClubId(), maxResults, syncFrom));
    }

    /** The member's club events are synced from their stored club-event timestamp. */
    public Timestamp getSyncFromTimestamp() {
        return ActivityKeys.getValue(SyncDataType.CLUB_EVENT,
                BaseApplication.preferences.getLong("member.member_id", 0L));
    }
}
