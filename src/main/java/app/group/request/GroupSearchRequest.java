package app.group.request;

import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.request.GetRequest;

/**
 * This request can be used to search for groups using query strings.
 */
public class GroupSearchRequest extends GetRequest {

    public String query;
    public long clubId;
    public int maxResults;
    public int page;

    /**
     * @param query The query to search for.
     * @param page The current page of results.
     * @param maxResults The maximum number of groups to return.
     * @param clubId The club id of the current member.
     */
    public GroupSearchRequest(@NonNull String query, @IntRange(from = 1) int page, @IntRange(from = 1) int maxResults, long clubId) {
        // The annotations are not enforced, so null becomes an empty query and values below 1
        // become 1, e.g. page 0 is sent as page 1.
        this.query = query != null ? query : "";
        this.page = page >= 1 ? page : 1;
        this.maxResults = maxResults >= 1 ? maxResults : 1;
        this.clubId = clubId;
    }

    @Override
    public String getPath() {
        return Uri.parse("group/search")
                .buildUpon()
                .appendQueryParameter("query", query)
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .appendQueryParameter("club_id", String.valueOf(clubId))
                .appendQueryParameter("act_as_club", String.valueOf(clubId))
                .build()
                .toString();
    }
}
