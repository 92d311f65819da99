/*
 * GET request for one page of a group's members, with paging values clamped and sent as query
 * parameters.
 */
package app.group.request2;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.request.GetRequest;

import java.util.Locale;

public class GroupMembersRequest extends GetRequest {
    public final int groupId;
    public int page;
    public int maxResults;

    public GroupMembersRequest(int groupId, @IntRange(from = 1L) int page, @IntRange(from = 1L) int maxResults) {
        this.groupId = groupId;
        // Values below 1 become 1, e.g. page 0 or -3 is sent as 1.
        this.page = page < 1 ? 1 : page;
        this.maxResults = maxResults < 1 ? 1 : maxResults;
    }

    @Override
    public String getPath() {
        Uri parse = Uri.parse(String.format(Locale.ENGLISH, "group/%s/members", groupId));
        Uri.Builder b = parse.buildUpon();
        // For groupId 7, maxResults 20, page 2 this gives group/7/members?max_results=20&page=2.
        b.appendQueryParameter("max_results", String.valueOf(maxResults));
        b.appendQueryParameter("page", String.valueOf(page));
        return b.build().toString();
    }
}
