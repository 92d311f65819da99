/*
 * Sends a comment on a post: getPath puts the post id in the path, and getBody wraps the text in a
 * one-key JSON object.
 */
package app.comment.request;

import app.request.JsonPostRequest;
import app.workout.model.DataUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * endpoint : /message/{message_id}/comment
 * method : POST
 * description : comment on a post
 */
public class PostCommentRequest extends JsonPostRequest {

    public final int articleId;
    public final String commentText;

    public PostCommentRequest(int articleId, String commentText) {
        this.articleId = articleId;
        this.commentText = commentText;
    }

    @Override
    public String getPath() {
        // For example, articleId 42 gives "message/42/comment", with no leading slash.
        return String.format(Locale.ENGLISH, "message/%s/comment", articleId);
    }

    @Override
    public JSONObject getBody() {
        JSONObject object = new JSONObject();
        // A failed put is only logged, and the body then goes out without the comment key.
        try {
            object.put("comment", commentText);
        } catch (JSONException e) {
            DataUtils.logException(e);
        }
        return object;
    }
}
