/*
 * Saves reminder times chosen by the user, renders them as display strings, and keeps the attached
 * view and the reminder alarms in step. Its collaborators are public fields set from outside. view
 * and reminderNotificationController are checked at each use, and an
 * UninitializedPropertyAccessException naming the field is thrown when one is null. The callback
 * classes in this package read the presenter's view, model and controller fields, and
 * SettingsViewUpdater reuses formatTime to label reminder times.
 */
package notifications.settings.presenter;

import android.text.format.DateFormat;

import app.club.ClubFeatureFlags;
import app.core.BaseApplication;
import app.di.injection.ReminderAlarmController;
import app.presenter.Presenter;
import app.network.NetworkDetector;
import com.facebook.FacebookSdk;
import kotlin.jvm.internal.Intrinsics;
import notifications.settings.data.NotificationSettingsModel;
import notifications.settings.view.NotificationSettingsView;

import java.util.Arrays;
import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

public final class NotificationSettingsPresenter implements Presenter<NotificationSettingsView> {
    public ClubFeatureFlags userRepository;
    public ReminderAlarmController reminderNotificationController;
    public NotificationSettingsModel model;
    public NetworkDetector tracker;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public NotificationSettingsView view;

    // Returns the attached view, failing if it has not been set yet.
    public static final NotificationSettingsView getView(NotificationSettingsPresenter notificationSettingsPresenter) {
        // The static form lets callback objects reach the view through a presenter reference. A
        // null view raises UninitializedPropertyAccessException naming view instead of a plain
        // NullPointerException.
        NotificationSettingsView attachedView = notificationSettingsPresenter.view;
        if (attachedView != null) {
            return attachedView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    public final void saveWorkoutReminderTime(int hour, int minute) {
        // Hour and minute are stored before the view is checked, so they persist even when the
        // method then throws for a missing view.
        BaseApplication.preferences.sharedPreferences.edit().putInt("usersettings.reminder.workout.hourofday", hour).apply();

        BaseApplication.preferences.sharedPreferences.edit().putInt("usersettings.reminder.workout.minute", minute).apply();

        // The 12- or 24-hour choice follows the device setting, read through the Facebook SDK's
        // application context.
        String formatTime = formatTime(hour, minute, DateFormat.is24HourFormat(FacebookSdk.getApplicationContext()));
        NotificationSettingsView settingsView = this.view;
        // With no view attached, neither the label nor the alarms change.
        if (settingsView != null) {
            settingsView.setWorkoutReminderTime(formatTime);
            ReminderAlarmController reminderAlarmController = this.reminderNotificationController;
            // Alarms are rescheduled only after the view shows the new time. A null controller
            // throws after the label has already been updated.
            if (reminderAlarmController != null) {
                reminderAlarmController.scheduleWorkoutReminders();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("reminderNotificationController");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    // Formats as "H:mm" in 24-hour mode, otherwise as "h:mm" followed by am/pm.
    public final String formatTime(int hour, int minute, boolean use24HourFormat) {
        String formatted;
        if (use24HourFormat) {
            // Locale.ENGLISH keeps ASCII digits whatever the device locale. %02d pads the minute
            // while the hour stays unpadded, so hour 9 and minute 5 give 9:05.
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNull(locale, "Locale.ENGLISH");
            Object[] args = {Integer.valueOf(hour), Integer.valueOf(minute)};
            formatted = String.format(locale, "%d:%02d", Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNull(formatted, "java.lang.String.format(locale, format, *args)");
        } else {
            // Maps 0–23 onto the 12-hour clock. 0 becomes 12, 13 becomes 1, and 12 stays 12.
            int displayHour = hour % 12;
            if (displayHour == 0) {
                displayHour = 12;
            }
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNull(locale, "Locale.ENGLISH");
            Object[] args = new Object[3];
            args[0] = Integer.valueOf(displayHour);
            args[1] = Integer.valueOf(minute);
            // Hour 12 and above is pm, with no space before the suffix. So (0, 5) gives 12:05am,
            // (12, 0) gives 12:00pm and (13, 7) gives 1:07pm.
            args[2] = hour >= 12 ? "pm" : "am";
            formatted = String.format(locale, "%d:%02d%s", Arrays.copyOf(args, 3));
            Intrinsics.checkNotNull(formatted, "java.lang.String.format(locale, format, *args)");
        }
        return formatted;
    }

    public final void saveDailySummaryTime(int hour, int minute) {
        // Follows the same steps as saveWorkoutReminderTime, using the daily summary keys, label
        // and alarms.
        BaseApplication.preferences.sharedPreferences.edit().putInt("usersettings.reminder.dailysummary.hourofday", hour).apply();

        BaseApplication.preferences.sharedPreferences.edit().putInt("usersettings.reminder.dailysummary.minute", minute).apply();

        String formatTime = formatTime(hour, minute, DateFormat.is24HourFormat(FacebookSdk.getApplicationContext()));
        NotificationSettingsView settingsView = this.view;
        if (settingsView != null) {
            settingsView.setDailySummaryTime(formatTime);
            ReminderAlarmController reminderAlarmController = this.reminderNotificationController;
            if (reminderAlarmController != null) {
                reminderAlarmController.scheduleDailySummaryReminders();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("reminderNotificationController");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
