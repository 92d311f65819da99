/*
 * Extends the activity sync page request so each page acts as the user and club in elriTec, states
 * the distance and weight units, and starts from the ACTIVITY time stored for elriTec.memberId.
 */
package app.coach.request;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.activity.request.ActivitySyncPageRequest;
import app.elritec.ElriTec;
import app.core.BaseApplication;
import app.sync.coach.activity.ActivityKeys;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;

public class ClubActivityPageRequest extends ActivitySyncPageRequest {

  public ElriTec elriTec;

  public ClubActivityPageRequest(@IntRange(from = 1) int page,
      @IntRange(from = 1) int pageSize, ElriTec elriTec) {
    super(page, pageSize);
    this.elriTec = elriTec;
  }

  @Override public String getPath() {
    // Unit preferences are read each time the path is built, so a km setting gives
    // distance_unit_type=km and a non-kg weight setting gives weight_unit_type=lbs.
    return Uri.parse(super.getPath())
        .buildUpon()
        .appendQueryParameter("act_as_user", String.valueOf(elriTec.userId))
        .appendQueryParameter("act_as_club", String.valueOf(elriTec.clubId))
        .appendQueryParameter("distance_unit_type",
            BaseApplication.AppPreferences.isDistanceUnitKm() ? "km" : "mi")
        .appendQueryParameter("weight_unit_type",
            BaseApplication.AppPreferences.isWeightUnitKg() ? "kg" : "lbs")
        .build()
        .toString();
  }

  @Override public long getLastSyncTimestamp() {
    return ActivityKeys.getValue(SyncDataType.ACTIVITY, elriTec.memberId).getSeconds();
  }
}
