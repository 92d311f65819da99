package app.coachbio.model;

import android.net.Uri;

import app.request.BaseRequest.ApiVersion;
import app.request.GetRequest;

/**
 * The coach profiles of the coaches a member is connected with: the coach_profiles endpoint of
 * the club's coach list, asked for one member ("coach_profiles?member_id=7"). The first commit
 * does not name this request; the member filter is this build's.
 */
public final class AssignedCoachesRequest extends GetRequest {
    public final long memberId;

    public AssignedCoachesRequest(long memberId) {
        this.memberId = memberId;
    }

    @Override
    public String getBaseUrl() {
        return Uri.parse("coach_profiles").buildUpon()
                .appendQueryParameter("member_id", String.valueOf(memberId))
                .build().toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
