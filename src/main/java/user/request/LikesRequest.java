/*
 * Builds the paged GET path that lists a user's likes.
 */
package user.request;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.request.GetRequest;

import java.util.Locale;

public class LikesRequest extends GetRequest {

    public int maxResults;
    public int page;
    public final int userId;

    public LikesRequest(
            final int userId,
            @IntRange(from = 1) int page,
            @IntRange(from = 1) int maxResults) {

        this.userId = userId;
        // A page or size of zero or less becomes 1, so page 0 and page -3 both request page 1.
        this.page = page <= 0 ? 1 : page;
        this.maxResults = maxResults <= 0 ? 1 : maxResults;
    }

    @Override
    public String getPath() {
        // Example: userId 42, page 2 and maxResults 20 give "user/42/likes?max_results=20&page=2".
        String path = String.format(Locale.ENGLISH, "user/%s/likes", userId);

        return Uri.parse(path).buildUpon()
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build()
                .toString();
    }
}
