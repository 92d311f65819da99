/*
 * PUT request that sets the current user's support access flag for one club: the club goes in the
 * club_id query and the flag in a grant_access JSON body.
 */
package g.a.b.f.b.c.supportaccess.request;

import android.net.Uri;

import app.request.JsonPutRequest;

import java.util.Arrays;

import org.json.JSONObject;

public final class SupportAccessGrantRequest extends JsonPutRequest {

    public final long clubId;

    public final boolean grantAccess;

    public SupportAccessGrantRequest(long clubId, boolean grantAccess) {
        this.clubId = clubId;
        this.grantAccess = grantAccess;
    }

    @Override
    public String getUrl() {
        // With an empty argument array and no format specifiers, format returns the path
        // unchanged.
        String format = String.format("user/current/support_access", Arrays.copyOf(new Object[0], 0));
        // clubId 7 gives user/current/support_access?club_id=7.
        String uri = Uri.parse(format).buildUpon().appendQueryParameter("club_id", String.valueOf(this.clubId)).build().toString();
        return uri;
    }

    @Override
    public JSONObject getBody() {
        // put can throw a checked JSONException that getBody cannot declare, so any failure leaves
        // as-is through sneakyThrow.
        try {
            JSONObject body = new JSONObject();
            body.put("grant_access", this.grantAccess);
            return body;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
