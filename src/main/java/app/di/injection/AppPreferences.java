package app.di.injection;

import android.content.SharedPreferences;

import app.core.BaseApplication;

// Written for this build: the app's preferences as ReminderAlarmController reads the
// synced user settings (the reminder switches and times) from them.
public final class AppPreferences {
    private AppPreferences() {
    }

    public static SharedPreferences getPrefs() {
        return BaseApplication.preferences.sharedPreferences;
    }

    public static boolean getSyncBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static int getSyncInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }
}
