/*
 * GET request, on API version 1, for the coach profiles of one club.
 */
package app.coach.profiles;

import android.net.Uri;

import app.request.BaseRequest.ApiVersion;
import app.request.GetRequest;

public final class CoachProfilesRequest extends GetRequest {

    public final long clubId;

    public CoachProfilesRequest(long clubId) {
        this.clubId = clubId;
    }

    @Override
    public String getBaseUrl() {
        String endpoint = String.format("coach_profiles", clubId);
        // The club id is passed only as a query parameter, so clubId 7 gives
        // coach_profiles?club_id=7.
        Uri endpointUri = Uri.parse(endpoint).buildUpon()
                .appendQueryParameter("club_id", String.valueOf(clubId))
                .build();
        return endpointUri.toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
