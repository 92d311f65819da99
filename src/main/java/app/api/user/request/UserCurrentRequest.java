/*
 * Sends the current user's profile as a JSON PUT to user/current, with the UserUpdateBody given at
 * construction as the body.
 */
package app.api.user.request;

import android.net.Uri;

import app.api.user.body.UserUpdateBody;
import app.request.JsonPutRequest;

import org.json.JSONObject;

/**
 * Request to save the current users profile.
 */
public class UserCurrentRequest extends JsonPutRequest {
    
    public UserUpdateBody mUserBody;

    public UserCurrentRequest(UserUpdateBody userBody) {
        mUserBody = userBody;
    }

    @Override
    public String getPath() {
        // Unlike UserSyncRequest, this path adds no sync_from or app parameters.
        return Uri.parse("user").buildUpon()
                .appendPath("current")
                .build()
                .toString();
    }

    @Override
    public JSONObject getBody() {
        return mUserBody;
    }
}
