/*
 * Builds the PUT request that sets or clears the caller's like on a message. The path comes from
 * the message id and the body from the liked flag.
 */
package app.message.request;

import app.request.JsonPutRequest;
import app.workout.model.DataUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * endpoint : /message/{message_id}/like
 * method : PUT
 * description : like/unlike a message
 */
public class MessageLikeRequest extends JsonPutRequest {

    public final int messageId;
    public final boolean liked;

    public MessageLikeRequest(int messageId, boolean liked) {
        this.messageId = messageId;
        this.liked = liked;
    }

    @Override
    public String getPath() {
        String path = "message/%s/like";
        String formattedPath = String.format(Locale.ENGLISH, path, messageId);
        return formattedPath;
    }

    @Override
    public JSONObject getBody() {
        final JSONObject object = new JSONObject();
        try {
            // The flag is sent as a number: true becomes 1 and false becomes 0.
            object.put("like", liked ? 1 : 0);
        } catch (JSONException e) {
            // On a JSON error the exception is logged and the object is returned anyway, without
            // the like key.
            DataUtils.logException(e);
        }
        return object;
    }
}
