package app.request;

import android.util.Base64;

import org.json.JSONObject;

import app.data.auth.AuthType;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A PUT request to the API whose body is the JSON object a subclass returns. A subclass that
 * names basic auth sends its own credentials (e.g. creating an account) instead of the session's.
 */
public abstract class JsonPutRequest extends BaseRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public abstract JSONObject getBody();

    public AuthType getAuthType() {
        return AuthType.AUTH_TYPE_NONE;
    }

    public String getEmail() {
        return null;
    }

    public String getPassword() {
        return null;
    }

    @Override
    public void applyMethod() {
        method("PUT", RequestBody.create(JSON, getBody().toString()));
        if (getAuthType() == AuthType.AUTH_TYPE_BASIC_AUTH) {
            addHeader("Authorization", "Basic " + Base64.encodeToString((getEmail() + ":" + getPassword()).getBytes(), Base64.NO_WRAP));
        }
    }
}
