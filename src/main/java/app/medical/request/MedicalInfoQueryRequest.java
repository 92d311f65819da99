/*
 * Builds a version 1 GET for one member's medical info in a club, passing the member's last stored
 * medical info sync time as sync_from.
 */
package app.medical.request;

import android.net.Uri;

import app.fitness.units.Timestamp;

import app.request.GetRequest;

import app.sync.coach.activity.ActivityKeys;

import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;

public class MedicalInfoQueryRequest extends GetRequest {

    public final long clubId;
    public final long memberId;

    public MedicalInfoQueryRequest(long clubId, long memberId) {
        this.clubId = clubId;
        this.memberId = memberId;
    }

    @Override
    public String getPath() {
        // Read at each getPath call, so a request object built earlier still sends the sync time
        // stored most recently.
        Timestamp fitnessSyncTime = ActivityKeys.getValue(SyncDataType.MEDICAL_INFO, memberId);
        long syncDate = fitnessSyncTime.getMillis();

        // Example: memberId 5, clubId 3 and a stored time of 1000 ms give
        // "medical_info?member_id=5&act_as_club=3&sync_from=1000".
        return Uri.parse("medical_info").buildUpon()
                .appendQueryParameter("member_id", String.valueOf(memberId))
                .appendQueryParameter("act_as_club", String.valueOf(clubId))
                .appendQueryParameter("sync_from", String.valueOf(syncDate))
                .build().toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
