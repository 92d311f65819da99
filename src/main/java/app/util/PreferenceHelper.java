package app.util;

import app.core.AppPreferences;

/** Outlined preference writes on the app preferences; the SharedPreferences forms are inherited. */
public class PreferenceHelper extends CommonUtils {

    protected PreferenceHelper() {
    }

    public static void putBoolean(AppPreferences prefs, String key, boolean value) {
        prefs.putBoolean(key, value);
    }
}
