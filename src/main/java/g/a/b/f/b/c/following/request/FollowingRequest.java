/*
 * Builds the GET URL user/{id}/following, with max_results and page as query parameters.
 */
package g.a.b.f.b.c.following.request;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.request.GetRequest;

import java.util.Locale;

public class FollowingRequest extends GetRequest {
    public int userId;
    public int page;
    public int maxResults;

    /**
     * IntRange only annotates, so values below 1 are raised to 1 here; page 0 and maxResults -5
     * become 1 and 1.
     */
    public FollowingRequest(int userId, @IntRange(from = 1) int page, @IntRange(from = 1) int maxResults) {
        this.userId = userId;
        this.page = (page < 1) ? 1 : page;
        this.maxResults = (maxResults >= 1) ? maxResults : 1;
    }

    @Override
    public String getUrl() {
        // userId 42, page 2 and maxResults 20 yield user/42/following?max_results=20&page=2.
        return Uri.parse(String.format(Locale.ENGLISH, "user/%s/following", this.userId))
                .buildUpon()
                .appendQueryParameter("max_results", String.valueOf(this.maxResults))
                .appendQueryParameter("page", String.valueOf(this.page))
                .build()
                .toString();
    }
}
