/*
 * Describes the POST that updates an existing club member at API version V1. It uses the same body
 * type as creation but addresses one member and adds no inactive-user query flag.
 */
package app.clubmember.request;

import app.clubmember.body.ClubMemberRequestBody;
import app.request.BaseRequest;
import app.request.JsonPostRequest;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ClubMemberUpdateRequest extends JsonPostRequest {
    public final long clubId;
    public final long memberId;
    public final ClubMemberRequestBody requestBody;

    public ClubMemberUpdateRequest(long clubId, long memberId, ClubMemberRequestBody requestBody) {
        // A null body fails here through Kotlin's parameter null check, before any field is
        // assigned.
        if (requestBody == null) {
            Intrinsics.checkNotNullParameter(null, "requestBody");
            throw null;
        }
        this.clubId = clubId;
        this.memberId = memberId;
        this.requestBody = requestBody;
    }

    @Override
    public String getPath() {
        Object[] args = {Long.valueOf(this.clubId), Long.valueOf(this.memberId)};
        // The two ids fill the slots in order, so club 42 and member 7 give club/42/member/7.
        return String.format("club/%s/member/%s", args);
    }

    @Override
    public BaseRequest.ApiVersion getApiVersion() {
        return BaseRequest.ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        return this.requestBody;
    }
}
