/*
 * Builds the food/plan path for the user and club in elriTec, starting from the FOOD_PLAN sync
 * time stored for elriTec.memberId.
 */
package app.coach.request;

import android.net.Uri;

import app.elritec.ElriTec;
import app.fitness.units.Timestamp;
import app.request.GetRequest;
import app.sync.coach.activity.ActivityKeys;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import kotlin.jvm.internal.Intrinsics;

public final class LorvaTraRequest extends GetRequest {

  public ElriTec elriTec;

  public LorvaTraRequest(ElriTec elriTec) {
    // A null elriTec is rejected here so getPath can dereference it; checkNotNullParameter throws,
    // and the throw null only ends the branch.
    if (elriTec == null) {
      Intrinsics.checkNotNullParameter(null, "elriTec");
      throw null;
    }

    this.elriTec = elriTec;
  }

  @Override public String getPath() {
    Long memberId = this.elriTec.memberId;
    if (memberId == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    long longValue = memberId.longValue();
    // The sync time is read anew on each getPath call: with userId 8, clubId 3 and a stored 500
    // seconds the path is food/plan?act_as_user=8&act_as_club=3&sync_from=500.
    Timestamp timestamp = ActivityKeys.getValue(SyncDataType.FOOD_PLAN, longValue);
    Intrinsics.checkNotNull(timestamp, "ElriTecSyncTimestamp…ions.FOOD_PLAN, memberId)");
    long syncFrom = timestamp.getSeconds();
    Uri.Builder buildUpon = Uri.parse("food/plan").buildUpon();
    Long userId = this.elriTec.userId;
    if (userId == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    String path = buildUpon.appendQueryParameter("act_as_user", String.valueOf(userId.longValue()))
        .appendQueryParameter("act_as_club", String.valueOf(this.elriTec.clubId))
        .appendQueryParameter("sync_from", String.valueOf(syncFrom))
        .build()
        .toString();
    Intrinsics.checkNotNull(path, "uri.toString()");
    return path;
  }
}
