/*
 * Builds the PUT request that likes or unlikes the user with userId, at the path
 * user/<userId>/like.
 */
package user.request;

import app.workout.model.DataUtils;
import app.request.JsonPutRequest;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLikeRequest extends JsonPutRequest {
    public final boolean like;
    public final int userId;

    public UserLikeRequest(final int userId, final boolean like) {
        this.userId = userId;
        this.like = like;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "user/%s/like", userId);
    }

    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            // The flag is sent as 1 or 0; if put fails, the exception is logged and the body is
            // returned without the key.
            body.put("like", like ? 1 : 0);
        } catch (JSONException e) {
            DataUtils.logException(e);
        }
        return body;
    }
}
