package app.comment.request;

import app.request.GetRequest;

import java.util.Locale;

/**
 * endpoint : /update/{update_id}/comments
 * method : GET
 * description : read the comments on an activity update
 */
public class CommentsPageRequest extends GetRequest {

    public final int activityItemId;

    public CommentsPageRequest(int activityItemId) {
        this.activityItemId = activityItemId;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "update/%s/comments", activityItemId);
    }
}
