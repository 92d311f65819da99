/*
 * Keeps notification preferences in three places: boolean flags in shared preferences, per-type
 * push values in the fetched NotificationSettings object, and alarms managed through the reminder
 * controller. The public fields are assigned from outside, and the methods that use them
 * dereference them without null checks. Turning notifications on or off cascades. The master flag
 * is stored, both reminder flags are rewritten, and their alarms are scheduled or cancelled. Then
 * the scheduler's own result is handed back to the caller.
 */
package notifications.settings.data;

import androidx.core.app.NotificationManagerCompat;

import app.core.BaseApplication;
import app.di.injection.ReminderAlarmController;
import app.fitness.activity.ActivityPair;
import app.reminder.ReminderScheduler;
import app.usersettings.notifications.NotificationSettings;
import app.usersettings.notifications.NotificationSettings.NotificationType;
import h2.i;
import app.android.common.core.data.api.notificationsettings.store.SettingsStore;

public class NotificationSettingsModel {
    public SettingsStore settingsStore;
    public NotificationSettings userSettings;
    public ReminderScheduler reminderScheduler;
    public ReminderAlarmController reminderNotificationController;

    /**
     * True when the scheduler reports at least one reminder activity name, primary or secondary.
     * If both names are null the result is false.
     */
    public boolean hasScheduledReminder() {
        ActivityPair pair = reminderScheduler.getReminderActivities();
        return pair.primaryName != null || pair.secondaryName != null;
    }

    public boolean isVibrateOnPush() {
        // Falls back to true when nothing has been stored under this key.
        return BaseApplication.preferences.getBoolean("profile.vibrate_on_push", true);
    }

    public void setVibrateOnPush(boolean vibrateOnPush) {
        // apply updates the in-memory value at once and writes to disk in the background.
        BaseApplication.preferences.sharedPreferences.edit().putBoolean("profile.vibrate_on_push", vibrateOnPush).apply();
    }

    public void setPushSetting(NotificationType notificationType, boolean value) {
        // The flag is stored as 1 or 0, and SettingsViewUpdater checks a toggle only for a stored
        // 1. userSettings must already be assigned, as UserSettingsCapture does when settings
        // arrive; otherwise this throws NullPointerException.
        final Integer newValue = value ? 1 : 0;
        userSettings.settings.put(notificationType, newValue);
    }

    public boolean areNotificationsEnabled() {
        // Reports the system-level notification permission for the app, not the
        // notifications_enabled flag written by setNotificationsEnabled.
        return NotificationManagerCompat.from(BaseApplication.instance.getApplicationContext()).areNotificationsEnabled();
    }

    public i<Object> setNotificationsEnabled(boolean value) {
        BaseApplication.preferences.sharedPreferences.edit().putBoolean("notifications_enabled", value).apply();

        // Both reminder flags and alarms follow the master switch. Turning it on re-enables
        // reminders even if one had been switched off on its own.
        setWorkoutReminderEnabled(value);
        setDailySummaryEnabled(value);

        // The returned value comes from the scheduler, and the local flags and alarms have already
        // changed by the time it is produced.
        return !value ? reminderScheduler.disableNotifications() : reminderScheduler.enableNotifications();
    }

    public void setWorkoutReminderEnabled(boolean enabled) {
        BaseApplication.preferences.sharedPreferences.edit().putBoolean("usersettings.reminder.workout.enabled", enabled).apply();

        // The flag is written first; the alarms are then scheduled or cancelled to match it.
        if (enabled) {
            reminderNotificationController.scheduleWorkoutReminders();
        } else {
            reminderNotificationController.cancelWorkoutReminders();
        }
    }

    public void setDailySummaryEnabled(boolean enabled) {
        BaseApplication.preferences.sharedPreferences.edit().putBoolean("usersettings.reminder.dailysummary.enabled", enabled).apply();

        if (enabled) {
            reminderNotificationController.scheduleDailySummaryReminders();
        } else {
            reminderNotificationController.cancelDailySummaryReminders();
        }
    }
}
