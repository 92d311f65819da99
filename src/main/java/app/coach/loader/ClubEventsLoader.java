/*
 * Loads club events booked by the user in elriTec. getClubEvents first computes the sync start
 * through getSyncFromTimestamp, because arguments are evaluated before the call, then requests the
 * page and parses and maps it. Each method checks its own fields and throws at once if one is
 * missing: the request method needs elriTec and its userId, the sync-time method elriTec and its
 * memberId.
 */
package app.coach.loader;

import app.ixbedor.repository.IxbeDorRequester;
import app.coach.request.BookedClubEventsRequest;
import app.elritec.ElriTec;
import app.fitness.units.Timestamp;
import app.timestamp.result.TimestampResult;
import app.sync.coach.activity.ActivityKeys;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.data.api.ParserAction;
import app.ixbedor.IxbeDor;
import app.paging.json.EntityMapper;
import h2.i;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClubEventsLoader extends IxbeDorRequester {

  public ElriTec elriTec;

  /**
   * The memberId argument is unused. The request acts as the client's user and club taken from
   * elriTec.
   */
  @Override public i<TimestampResult> getApiResponseSingle2(long memberId, int maxResults,
      long syncFrom) {
    // The field is copied to a local and checked before use, and every throw null below only ends
    // its branch, since the Intrinsics call before it already throws.
    ElriTec elriTec = this.elriTec;
    if (elriTec == null) {
      Intrinsics.throwUninitializedPropertyAccessException("elriTec");
      throw null;
    }
    Long userId = elriTec.userId;
    if (userId == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    long longValue = userId.longValue();
    ElriTec elriTec2 = this.elriTec;
    if (elriTec2 != null) {
      i<TimestampResult> response = pagingLoader.executeApiRequest(
          new BookedClubEventsRequest(longValue, elriTec2.clubId, maxResults, syncFrom));
      Intrinsics.checkNotNull(response, "executeApiRequest(apiRequestGet)");

      return response;
    }
    Intrinsics.throwUninitializedPropertyAccessException("elriTec");
    throw null;
  }

  /** The client's club events since their last sync (one page of 100), parsed and mapped. */
  public i<List<IxbeDor>> getClubEvents(long memberId) {
    return getApiResponseSingle2(memberId, 100, getSyncFromTimestamp().getSeconds())
        .b(new ParserAction<>(ixbeDorApiResponseParser))
        .b(new EntityMapper<>(ixbeDorMapper));
  }

  @Override public Timestamp getSyncFromTimestamp() {
    ElriTec elriTec = this.elriTec;
    if (elriTec == null) {
      Intrinsics.throwUninitializedPropertyAccessException("elriTec");
      throw null;
    }
    Long memberId = elriTec.memberId;
    if (memberId == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    long longValue = memberId.longValue();
    // The stored time is keyed by CLUB_EVENT and the memberId, not the userId that goes into the
    // request path.
    Timestamp timestamp = ActivityKeys.getValue(SyncDataType.CLUB_EVENT, longValue);
    Intrinsics.checkNotNull(timestamp, "ElriTecSyncTimestamp…For(CLUB_EVENT, memberId)");
    return timestamp;
  }
}
