/*
 * Builds the user/current GET; only a subclass that reports basic auth adds an Authorization
 * header built from its email and password.
 */
package app.api.user.request;

import android.util.Base64;

import app.data.auth.AuthType;
import app.request.GetRequest;
import app.workout.model.AppPackage;

/**
 * GET user/current: the signed-in user. Callers override the credentials and the auth type.
 */
public class UserCurrentApiRequestGet extends GetRequest {
    public final AppPackage appPackage;

    public UserCurrentApiRequestGet(AppPackage appPackage) {
        this.appPackage = appPackage;
    }

    public String getEmail() {
        return null;
    }

    public String getPassword() {
        return null;
    }

    public AuthType getAuthType() {
        return AuthType.AUTH_TYPE_NONE;
    }

    @Override
    public String getUrl() {
        return "user/current";
    }

    @Override
    public void applyMethod() {
        // The base setup runs first, so the header is added on top of it.
        super.applyMethod();
        // With the default AUTH_TYPE_NONE this is skipped and no header is sent.
        if (getAuthType() == AuthType.AUTH_TYPE_BASIC_AUTH) {
            addHeader("Authorization", "Basic " + Base64.encodeToString((getEmail() + ":" + getPassword()).getBytes(), Base64.NO_WRAP));
        }
    }
}
