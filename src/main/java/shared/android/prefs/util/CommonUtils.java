package shared.android.prefs.util;

import android.content.SharedPreferences;

/**
 * Outlined SharedPreferences edit: applies one int value.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
