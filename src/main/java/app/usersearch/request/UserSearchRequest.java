/*
 * Builds the GET for a user search, sending the query text, page size and page number as query
 * parameters on user/search.
 */
package app.usersearch.request;

import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.request.GetRequest;

public class UserSearchRequest extends GetRequest {
    public int maxResults;
    public int page;
    public String query;

    public UserSearchRequest(@NonNull String query, @IntRange(from = 1) int page, @IntRange(from = 1) int maxResults) {
        // A null query becomes empty, and a page or maxResults below 1 becomes 1, so page 0 with
        // 20 results is sent as page 1.
        int minimum = 1;
        this.query = query == null ? "" : query;
        this.page = page < 1 ? 1 : page;
        this.maxResults = maxResults >= 1 ? maxResults : minimum;
    }

    @Override
    public String getPath() {
        // Uri.Builder percent-encodes the query text, and the parameters appear in the order
        // query, max_results, page.
        return Uri.parse("user/search").buildUpon().appendQueryParameter("query", this.query).appendQueryParameter("max_results", String.valueOf(this.maxResults)).appendQueryParameter("page", String.valueOf(this.page)).build().toString();
    }
}
