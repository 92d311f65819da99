package util.prefs.editor.common;

import android.content.SharedPreferences;

/**
 * Outlined SharedPreferences edits of the settings writers: each call applies one change
 * (putInt and putBoolean as in app.util.CommonUtils).
 */
public final class CommonUtils extends app.util.CommonUtils {

    private CommonUtils() {
    }

    public static void putLong(SharedPreferences prefs, String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void remove(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }
}
