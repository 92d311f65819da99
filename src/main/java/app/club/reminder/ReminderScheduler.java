package app.club.reminder;

import android.content.SharedPreferences;

import app.core.BaseApplication;

/**
 * Turns the workout and daily summary reminders on in the user settings (ReminderAlarmController
 * reads these switches); the returned editor is applied by the caller.
 */
public class ReminderScheduler {

    public SharedPreferences.Editor schedule() {
        return BaseApplication.preferences.sharedPreferences.edit()
                .putBoolean("usersettings.reminder.workout.enabled", true)
                .putBoolean("usersettings.reminder.dailysummary.enabled", true);
    }
}
