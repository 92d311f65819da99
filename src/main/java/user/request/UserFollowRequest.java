/*
 * Builds the PUT request that follows or unfollows the user with userId, at the path
 * user/<userId>/follow.
 */
package user.request;

import app.workout.model.DataUtils;
import app.request.JsonPutRequest;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFollowRequest extends JsonPutRequest {
    public final int userId;
    public final boolean follow;

    public UserFollowRequest(int userId, boolean follow) {
        this.userId = userId;
        this.follow = follow;
    }

    @Override
    public String getPath() {
        return String.format(Locale.ENGLISH, "user/%s/follow", userId);
    }

    @Override
    public JSONObject getBody() {
        JSONObject body = new JSONObject();
        try {
            // The flag is sent as 1 or 0; if put fails, the exception is logged and the body is
            // returned without the key.
            body.put("follow", follow ? 1 : 0);
        } catch (JSONException e) {
            DataUtils.logException(e);
        }
        return body;
    }
}
