/*
 * Describes the POST that asks the server to email an invite to one club member at API version V1.
 * The path is the member path plus invite, and the body holds only an action name. It targets the
 * same member path as the invite-code request, but uses POST instead of GET and sends a body.
 */
package app.clubmember.request;

import android.net.Uri;

import app.request.BaseRequest;
import app.request.JsonPostRequest;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClubMemberInviteEmailRequest extends JsonPostRequest {
    public final long clubId;
    public final long memberId;

    public ClubMemberInviteEmailRequest(long clubId, long memberId) {
        this.clubId = clubId;
        this.memberId = memberId;
    }

    @Override
    public String getPath() {
        Object[] args = {Long.valueOf(this.clubId), Long.valueOf(this.memberId)};
        String format = String.format("club/%s/member/%s", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNull(format, "java.lang.String.format(format, *args)");
        // For club 42 and member 7 the path becomes club/42/member/7/invite.
        String uri = Uri.parse(format).buildUpon().appendEncodedPath("invite").build().toString();
        Intrinsics.checkNotNull(uri, "uri.toString()");
        return uri;
    }

    @Override
    public BaseRequest.ApiVersion getApiVersion() {
        return BaseRequest.ApiVersion.V1;
    }

    @Override
    public JSONObject getBody() {
        try {
            JSONObject body = new JSONObject();
            // A new object is built on each call, holding action set to send_invite_email and
            // nothing else.
            body.put("action", "send_invite_email");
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
