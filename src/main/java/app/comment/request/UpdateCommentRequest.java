/*
 * Replaces a comment's text: getPath addresses the comment by its id, and getBody sends message
 * under the same "comment" key that the post request uses.
 */
package app.comment.request;

import app.request.JsonPutRequest;
import app.workout.model.DataUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * endpoint : /comment/{comment_id}
 * method : PUT
 * description : change the text of a comment
 */
public class UpdateCommentRequest extends JsonPutRequest {

    public final int commentId;
    public final String message;

    public UpdateCommentRequest(int commentId, String message) {
        this.commentId = commentId;
        this.message = message;
    }

    @Override
    public String getPath() {
        // For example, commentId 7 gives "comment/7", a relative path with no leading slash.
        return String.format(Locale.ENGLISH, "comment/%s", commentId);
    }

    @Override
    public JSONObject getBody() {
        JSONObject object = new JSONObject();
        // On a JSONException the error is only logged, and an empty object is sent.
        try {
            object.put("comment", message);
        } catch (JSONException e) {
            DataUtils.logException(e);
        }
        return object;
    }
}
