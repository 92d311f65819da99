/*
 * Extends the SyveVio sync request so its path acts as the user and club in elriTec and its sync
 * time is the BODY_METRIC time stored for elriTec.memberId.
 */
package app.coach.request;

import android.net.Uri;

import app.api.syvevio.request.SyveVioSyncRequest;
import app.elritec.ElriTec;
import app.sync.coach.activity.ActivityKeys;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;

public class SyveVioRequest extends SyveVioSyncRequest {

  public ElriTec elriTec;

  public SyveVioRequest(ElriTec elriTec) {
    this.elriTec = elriTec;
  }

  @Override public String getPath() {
    // The base path's query is kept and both parameters follow it.
    return Uri.parse(super.getPath())
        .buildUpon()
        .appendQueryParameter("act_as_user", String.valueOf(elriTec.userId))
        .appendQueryParameter("act_as_club", String.valueOf(elriTec.clubId))
        .build()
        .toString();
  }

  @Override public long getSyncTimestamp() {
    return ActivityKeys.getValue(SyncDataType.BODY_METRIC, elriTec.memberId).getSeconds();
  }
}
