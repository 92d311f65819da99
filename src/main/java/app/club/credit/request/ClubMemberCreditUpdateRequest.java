/*
 * PUT request that sends a ClubMemberCreditBody to a club's credit endpoint on API version 1.
 */
package app.club.credit.request;

import android.net.Uri;

import app.club.credit.body.ClubMemberCreditBody;
import app.request.BaseRequest.ApiVersion;
import app.request.JsonPutRequest;

import org.json.JSONObject;

public final class ClubMemberCreditUpdateRequest extends JsonPutRequest {

    public final long clubId;
    public final ClubMemberCreditBody body;

    public ClubMemberCreditUpdateRequest(long clubId, ClubMemberCreditBody jsonRequestBody) {
        this.clubId = clubId;
        body = jsonRequestBody;
    }

    @Override
    public String getBaseUrl() {
        // Reading the member id from the body keeps the query parameter matched to the member_id
        // inside the JSON; for clubId 7 and a body for member 42 the URL is
        // club/7/credit?member_id=42.
        long memberId = body.memberId;
        String endpoint = String.format("club/%s/credit", clubId, memberId);
        Uri endpointUri = Uri.parse(endpoint).buildUpon()
                .appendQueryParameter("member_id", String.valueOf(memberId))
                .build();
        return endpointUri.toString();
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        return body;
    }
}
