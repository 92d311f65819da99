package support.core.base.util;

import android.content.SharedPreferences;

/**
 * Outlined SharedPreferences edits: each call applies one change.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void removeKey(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }
}
