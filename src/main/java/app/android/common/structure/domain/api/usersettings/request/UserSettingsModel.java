package app.android.common.structure.domain.api.usersettings.request;

import app.usersettings.notifications.NotificationSettings;

/**
 * The user settings as a request carries them: the notification settings it was built from.
 */
public class UserSettingsModel {

    public final NotificationSettings settings;

    public UserSettingsModel(NotificationSettings settings) {
        this.settings = settings;
    }
}
