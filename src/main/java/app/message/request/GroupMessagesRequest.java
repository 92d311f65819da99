/*
 * Builds the paged GET path for one group's messages. The constructor raises page and page size to
 * at least 1, and getPath puts both into the query after the group id.
 */
package app.message.request;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.request.GetRequest;

import java.util.Locale;

/**
 * endpoint : /group/{group_id}/messages
 * method : GET
 * description : fetches club group message
 */
public class GroupMessagesRequest extends GetRequest {

    public int mGroupId;
    public int mPage;
    public int mMaxResults;

    public GroupMessagesRequest(final int groupId,
                                @IntRange(from = 1) final int page,
                                @IntRange(from = 1) final int maxPerPage) {
        // group id
        mGroupId = groupId;

        // current page
        if (page < 1) {
            // A page of 0 or less becomes 1, so the request never asks for page 0.
            mPage = 1;
        } else {
            mPage = page;
        }

        // results per page
        if (maxPerPage < 1) {
            // A page size of 0 or less becomes 1, so max_results is always positive.
            mMaxResults = 1;
        } else {
            mMaxResults = maxPerPage;
        }
    }

    @Override
    public String getPath() {
        final String path = String.format(Locale.ENGLISH, "group/%s/messages", mGroupId);
        // For group 42, page 2 and size 20 this yields group/42/messages?max_results=20&page=2.
        return Uri.parse(path).buildUpon()
                .appendQueryParameter("max_results", String.valueOf(mMaxResults))
                .appendQueryParameter("page", String.valueOf(mPage))
                .build()
                .toString();
    }
}
