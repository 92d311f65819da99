/*
 * Describes the PUT that marks one club member inactive at API version V1; the path names the club
 * and the member, and the body carries only the flag, built fresh on each getBody call.
 */
package app.clubmember.request;

import app.request.BaseRequest;
import app.request.JsonPutRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClubMemberDeactivateRequest extends JsonPutRequest {
    public final long clubId;
    public final long memberId;

    public ClubMemberDeactivateRequest(long clubId, long memberId) {
        this.clubId = clubId;
        this.memberId = memberId;
    }

    @Override
    public String getPath() {
        Object[] args = {Long.valueOf(this.clubId), Long.valueOf(this.memberId)};
        // Both ids fill the %s slots in order, so club 42 and member 7 give club/42/member/7.
        return String.format("club/%s/member/%s", args);
    }

    @Override
    public BaseRequest.ApiVersion getApiVersion() {
        return BaseRequest.ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        try {
            JSONObject body = new JSONObject();
            // active is sent as the number 0, not as a boolean.
            body.put("active", 0);
            return body;
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Throws the checked exception unwrapped and undeclared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
