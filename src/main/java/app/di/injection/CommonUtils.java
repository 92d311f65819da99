package app.di.injection;

import android.content.SharedPreferences;

// Written for the screen cycle (cycA): the preference write ReminderAlarmController makes when it
// stores a reminder time.
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
