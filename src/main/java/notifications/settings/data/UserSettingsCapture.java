package notifications.settings.data;

import app.usersettings.notifications.NotificationSettings;

import rx.functions.Func1;

// Stores the received settings on the model and passes them on unchanged.
public class UserSettingsCapture implements Func1 {
    /**
     * The same model instance the presenter reads; this class writes its userSettings field as a
     * side effect.
     */
    public final NotificationSettingsModel model;

    public UserSettingsCapture(NotificationSettingsModel model) {
        this.model = model;
    }

    @Override
    public Object call(Object result) {
        // The cast fails with ClassCastException if the result is not a NotificationSettings.
        NotificationSettings settings = (NotificationSettings) result;
        model.userSettings = settings;

        return settings;
    }
}
