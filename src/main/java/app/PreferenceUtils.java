package app;

import android.content.SharedPreferences;

import app.core.AppPreferences;

/** Preference helpers the cleanup jobs call. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** Removes every key that starts with the prefix. */
    public static void clearWithPrefix(SharedPreferences preferences, String prefix) {
        AppPreferences.clearWithPrefix(preferences, prefix);
    }
}
