/*
 * Extends the BribeRio sync request so its path acts as the user and club in elriTec and its
 * last-sync time is the PLAN_INSTANCE time stored for elriTec.memberId.
 */
package app.coach.request;

import android.net.Uri;

import app.elritec.ElriTec;
import app.briberio.request.BribeRioSyncRequest;
import app.sync.coach.activity.ActivityKeys;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;

public class BribeRioRequest extends BribeRioSyncRequest {

  public ElriTec elriTec;

  public BribeRioRequest(ElriTec elriTec) {
    this.elriTec = elriTec;
  }

  @Override public String getPath() {
    // Uri.parse keeps the base path's existing query, and both parameters are appended after it.
    return Uri.parse(super.getPath())
        .buildUpon()
        .appendQueryParameter("act_as_user", String.valueOf(elriTec.userId))
        .appendQueryParameter("act_as_club", String.valueOf(elriTec.clubId))
        .build()
        .toString();
  }

  @Override public long getLastSyncTimestamp() {
    return ActivityKeys.getValue(SyncDataType.PLAN_INSTANCE, elriTec.memberId).getSeconds();
  }
}
