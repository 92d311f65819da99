package app.update.request;

import app.request.JsonPutRequest;
import app.workout.model.DataUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets or clears the current user's like on an update.
 */
public class UpdateLikeRequest extends JsonPutRequest {

    /**
     * The ID of the update on which we are marking the like.
     */
    public final int updateId;

    /**
     * Whether we marking the like as active, or removing it.
     */
    public final boolean liked;

    public UpdateLikeRequest(int updateId, boolean likedValue) {
        this.updateId = updateId;
        this.liked = likedValue;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "update/%s/like", updateId);
    }

    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            // The server expects 1 or 0 here, not a boolean.
            body.put("like", this.liked ? 1 : 0);

        } catch (JSONException e) {
            // If put fails, the body is still sent, but empty.
            DataUtils.logException(e);
        }
        return body;
    }
}
