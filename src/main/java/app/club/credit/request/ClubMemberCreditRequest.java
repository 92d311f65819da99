/*
 * GET request, on API version 1, for a member's credits in one club.
 */
package app.club.credit.request;

import android.net.Uri;

import app.request.BaseRequest.ApiVersion;
import app.request.GetRequest;

public final class ClubMemberCreditRequest extends GetRequest {

    public final long clubId;
    public final long memberId;

    public ClubMemberCreditRequest(long clubId, long memberId) {
        this.clubId = clubId;
        this.memberId = memberId;
    }

    @Override
    public String getBaseUrl() {
        // For clubId 7 and memberId 42 this returns
        // club/7/credit?member_id=42&include_unused_services=1; the member goes in the query
        // rather than the path.
        String endpoint = String.format("club/%s/credit", clubId, memberId);
        Uri endpointUri = Uri.parse(endpoint).buildUpon()
                .appendQueryParameter("member_id", String.valueOf(memberId))
                .appendQueryParameter("include_unused_services", "1")
                .build();
        return endpointUri.toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
