/*
 * Builds a PUT that likes or unlikes one comment: the comment id goes into the path and the like
 * state into a one-field JSON body.
 */
package app.comment.request;

import app.request.JsonPutRequest;
import app.workout.model.DataUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * endpoint : /comment/{comment_id}/like
 * method : PUT
 * description : like/unlike a comment
 */
public class CommentLikeRequest extends JsonPutRequest {

    public final long commentId;
    public final boolean liked;

    public CommentLikeRequest(long commentId, boolean liked) {
        this.commentId = commentId;
        this.liked = liked;
    }

    @Override
    public String getPath() {
        // For example, commentId 42 gives "comment/42/like"; Locale.ENGLISH keeps the digits
        // ASCII.
        return String.format(Locale.ENGLISH, "comment/%s/like", commentId);
    }

    @Override
    public JSONObject getBody() {
        JSONObject object = new JSONObject();
        try {
            // Sent as 1 or 0, as the message like is.
            object.put("like", liked ? 1 : 0);
        } catch (JSONException e) {
            // On failure the exception is only logged and the object is still returned.
            DataUtils.logException(e);
        }
        return object;
    }
}
