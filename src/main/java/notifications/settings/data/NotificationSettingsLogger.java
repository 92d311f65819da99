/*
 * Writes a fixed breadcrumb message to Crashlytics on every call, whatever object it receives;
 * nothing from the model is kept.
 */
package notifications.settings.data;

import com.crashlytics.android.Crashlytics;

public class NotificationSettingsLogger implements rx.functions.Action1 {
    public NotificationSettingsLogger(NotificationSettingsModel model) {
    }

    @Override
    public void call(Object object) {
        Crashlytics.log("Notification settings sent");
    }
}
