package app.api.user.request;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.api.user.body.UserRegisterBody;
import app.request.JsonPutRequest;

import org.json.JSONObject;

/**
 * Request for creating a new user.
 */
public class UserCreateRequest extends JsonPutRequest {

    /**
     * Used as the PUT body as is; the constructor stores the reference without copying.
     */
    public final UserRegisterBody mRequestBody;
    public final boolean mSendWelcomeEmail;

    /**
     * Create a new UserCreateRequest.
     *
     * @param requestBody       The request body.
     * @param sendWelcomeEmail  Flag to set if the welcome e-mail should be sent by the backend.
     */
    public UserCreateRequest(@NonNull UserRegisterBody requestBody, boolean sendWelcomeEmail) {
        mRequestBody = requestBody;
        mSendWelcomeEmail = sendWelcomeEmail;
    }

    @Override
    public String getPath() {
        Uri.Builder uri = Uri.parse("user").buildUpon();
        // The parameter is added only to opt out; when the flag is true the path stays plain
        // "user", leaving the default to the backend.
        if (!mSendWelcomeEmail) {
            uri.appendQueryParameter("send_welcome_email", "0");
        }

        // Example: with the flag false the path becomes "user?send_welcome_email=0".
        return uri.build().toString();
    }

    @Override
    public JSONObject getBody() {
        return mRequestBody;
    }
}
