/*
 * Sends a UserUpdateBody as a JSON PUT to the fixed path user/current/email. The body is final and
 * returned as given, so it must be complete at construction.
 */
package app.api.user.request;

import androidx.annotation.NonNull;

import app.api.user.body.UserUpdateBody;
import app.request.JsonPutRequest;

import org.json.JSONObject;

/**
 * An E-mail request for updating the user's email address.
 */
public final class UserEmailRequest extends JsonPutRequest {

    public final UserUpdateBody mRequestBody;

    public UserEmailRequest(@NonNull UserUpdateBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    public String getPath() {
        return "user/current/email";
    }

    @Override
    public JSONObject getBody() {
        return mRequestBody;
    }

}
