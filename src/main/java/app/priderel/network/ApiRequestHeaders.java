/*
 * Base request builder that adds a JSON content type and an HTTP Basic Authorization header built
 * from the stored user id and password.
 */
package app.priderel.network;

import android.util.Base64;

import app.core.BaseApplication;

import okhttp3.Request;

public class ApiRequestHeaders extends Request.Builder {
    public ApiRequestHeaders() {
        addHeader("Content-Type", "application/json");
        // The id and password are joined by a colon; NO_WRAP keeps the Base64 text on one line, as
        // a header value needs.
        addHeader("Authorization", String.format("Basic %s", new Object[]{Base64.encodeToString((BaseApplication.preferences.getUserId() + ":" + BaseApplication.preferences.getPassword()).getBytes(), Base64.NO_WRAP)}));
    }
}
