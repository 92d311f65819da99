package app.comment.request;

import app.request.GetRequest;

import java.util.Locale;

/**
 * endpoint : /message/{message_id}/comments
 * method : GET
 * description : read the comments on a post
 */
public class CommentsRequest extends GetRequest {

    public final int articleId;

    public CommentsRequest(int articleId) {
        this.articleId = articleId;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "message/%s/comments", articleId);
    }
}
