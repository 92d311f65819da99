/*
 * GET request for the current user's support access state in one club, on the same path and
 * club_id query as the grant PUT.
 */
package g.a.b.f.b.c.supportaccess.request;

import android.net.Uri;

import app.request.GetRequest;

import java.util.Arrays;

public final class SupportAccessUrl extends GetRequest {

    public final long clubId;

    public SupportAccessUrl(long clubId) {
        this.clubId = clubId;
    }

    @Override
    public String getUrl() {
        // Formatting with no arguments leaves the path as it is; clubId 7 yields
        // user/current/support_access?club_id=7.
        String format = String.format("user/current/support_access", Arrays.copyOf(new Object[0], 0));
        String uri = Uri.parse(format).buildUpon().appendQueryParameter("club_id", String.valueOf(this.clubId)).build().toString();
        return uri;
    }

}
