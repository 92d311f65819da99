/*
 * Builds the paged GET path for the users who liked a message. The constructor raises page and
 * page size to at least 1 before getPath writes them into the query.
 */
package app.message.request;

import android.net.Uri;

import androidx.annotation.IntRange;

import app.request.GetRequest;

import java.util.Locale;

/**
 * endpoint : /message/{message_id}/likes
 * method : GET
 * description : read likes for a message
 */
public class MessageLikesRequest extends GetRequest {

    public int messageId;
    public int page;
    public int maxResults;

    public MessageLikesRequest(final int messageId,
                               @IntRange(from = 1) final int page,
                               @IntRange(from = 1) final int maxPerPage) {
        // message id
        this.messageId = messageId;

        // current page
        if (page < 1) {
            // Page 0 or a negative page becomes 1.
            this.page = 1;
        } else {
            this.page = page;
        }

        // results per page
        if (maxPerPage < 1) {
            // A page size below 1 becomes 1, so max_results never reaches the server as 0 or
            // negative.
            this.maxResults = 1;
        } else {
            this.maxResults = maxPerPage;
        }
    }

    @Override
    public String getPath() {
        final String path = String.format(Locale.ENGLISH, "message/%s/likes", messageId);
        // For message 9, page 1 and size 50 this yields message/9/likes?max_results=50&page=1.
        return Uri.parse(path).buildUpon()
                .appendQueryParameter("max_results", String.valueOf(maxResults))
                .appendQueryParameter("page", String.valueOf(page))
                .build()
                .toString();
    }
}
