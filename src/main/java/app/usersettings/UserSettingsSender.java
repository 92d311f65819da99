/*
 * Uploads the locally stored notification settings. On success it clears the writer's
 * last-modified record before passing the result on to the caller's subscriber, and errors go to
 * an API error handler on that same subscriber.
 */
package app.usersettings;

import androidx.annotation.Nullable;

import app.android.common.core.data.api.notificationsettings.store.SettingsStore;
import app.usersettings.notifications.NotificationSettings;
import app.usersettings.notifications.NotificationSettingsMapper;
import app.club.settings.UserSettingsWriter;
import app.sync.ApiErrorHandler;
import app.sync.TimedAction;

import h2.i;

import rx.SingleSubscriber;

public class UserSettingsSender implements i.g_2<Number> {

    public SettingsStore provider;
    public NotificationSettingsMapper settings;
    public UserSettingsWriter store;

    @Override
    public void call(SingleSubscriber<? super Number> subscriber) {
        SettingsSentAction syncTimedAction = new SettingsSentAction(subscriber, "User settings sent");
        ApiErrorHandler apiErrorHandler = new ApiErrorHandler(subscriber);

        NotificationSettings notificationSettings = settings.loadLocalSettings();

        provider.uploadSettings(notificationSettings)
                .a(syncTimedAction, apiErrorHandler);
    }

    public class SettingsSentAction extends TimedAction<Number> {
        public SettingsSentAction(@Nullable SingleSubscriber<? super Number> next, String actionName) {
            super(next, actionName);
        }

        @Override
        public void call() {
            // Clearing runs before super.call, so the record is already reset by the time the
            // subscriber hears of success.
            store.clearLastModified();
            super.call();
        }
    }
}
