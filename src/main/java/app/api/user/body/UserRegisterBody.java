/*
 * Builds the JSON body for user registration from the credentials plus the device locale and the
 * default time zone, and tags the origin as android.
 */
package app.api.user.body;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import json.JsonPayload;
import app.workout.model.DataUtils;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;

/**
 * User model body for register
 */
public class UserRegisterBody extends JsonPayload {

    public UserRegisterBody(@NonNull String email, @NonNull String password,
            @Nullable String ipAddress) {

        try {
            Locale locale = DataUtils.getDeviceLocale();
            put("email", email);
            put("password", password);
            // lang holds only the language while locale holds the full form, so a de_DE locale
            // gives lang de and locale de_DE.
            put("lang", locale.getLanguage());
            put("locale", locale.toString());
            put("timezone", TimeZone.getDefault().getID());
            put("origin", "android");
            putNonEmptyString("ipaddress", ipAddress);
        } catch (JSONException e) {
            DataUtils.logException(new Throwable(e.getCause()));
        }
    }
}
