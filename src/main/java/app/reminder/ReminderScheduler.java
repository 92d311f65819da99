package app.reminder;

import app.core.BaseApplication;
import app.fitness.activity.ActivityPair;

/**
 * Keeps this device's push registration: the token the push service gave (primary name) and the
 * guid the server gave the registration (secondary name), in the preferences the token service
 * writes them to.
 */
public class ReminderScheduler {

    private static final String TOKEN = "device_registration_token";
    private static final String REMOTE_GUID = "device_registration_remote_guid";

    public ActivityPair getRegistration() {
        return new ActivityPair(BaseApplication.preferences.sharedPreferences.getString(TOKEN, null),
                BaseApplication.preferences.sharedPreferences.getString(REMOTE_GUID, null));
    }

    /** Stores the names the pair holds; a missing one leaves the stored value as it is. */
    public void store(ActivityPair registration) {
        android.content.SharedPreferences.Editor editor = BaseApplication.preferences.sharedPreferences.edit();
        if (registration.primaryName != null) {
            editor.putString(TOKEN, registration.primaryName);
        }
        if (registration.secondaryName != null) {
            editor.putString(REMOTE_GUID, registration.secondaryName);
        }
        editor.apply();
    }

    /** The registration under the name the notification settings read (a reminder counts as scheduled while either name is kept). */
    public ActivityPair getReminderActivities() {
        return getRegistration();
    }

    /**
     * Push notifications turned on or off in the notification settings: the first commit shows no
     * request for this; the messaging service drops pushes while the "notifications_enabled"
     * preference the settings write first is off, and the registration is kept for turning them on.
     */
    public h2.i<Object> enableNotifications() {
        return new h2.s.e.l<Object>(getRegistration());
    }

    public h2.i<Object> disableNotifications() {
        return new h2.s.e.l<Object>(getRegistration());
    }
}
