/*
 * Fetches notification settings from the settings store and saves them through the writer. It then
 * reports the sync as finished for SyncType.USER_SETTINGS through a sync-state action, with errors
 * going to an API error handler.
 */
package app.usersettings;

import app.android.common.core.data.api.notificationsettings.store.SettingsStore;
import app.usersettings.notifications.NotificationSettings;
import app.club.settings.UserSettingsWriter;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;

import h2.i;

import rx.SingleSubscriber;
import rx.functions.Func1;

public class UserSettingsUploader implements i.g_2<Number> {
    public SettingsStore provider;
    public UserSettingsWriter settingsStore;

    @Override
    public void call(SingleSubscriber<? super Number> subscriber) {
        SyncStateSaveAction syncTimedAction = new SyncStateSaveAction(subscriber, "user settings downloaded : sync task finished", SyncType.USER_SETTINGS);
        ApiErrorHandler apiErrorHandler = new ApiErrorHandler(subscriber);
        provider.get()
                .b(new SettingsSyncMapper())
                .a(syncTimedAction, apiErrorHandler);
    }

    public class SettingsSyncMapper implements Func1<NotificationSettings, Number> {
        private SettingsSyncMapper() {
        }

        @Override
        public Number call(NotificationSettings notificationSettings) {
            // Saving happens inside the mapping step, so settings are written before the success
            // action runs; the constant 1 is only the value handed on.
            settingsStore.saveUserSettings(notificationSettings);
            return 1;
        }
    }
}
