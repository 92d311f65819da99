package velrato.android.virtuagym.structure.domain.db.fcm.deviceregistration;

import com.google.firebase.messaging.FirebaseMessaging;

import app.fitness.activity.ActivityPair;
import app.reminder.ReminderScheduler;
import h2.i;

/**
 * Refreshes this device's push token registration after login: the messaging service stores each
 * new token as the push service hands it (onNewToken), and a logout clears it with the other
 * preferences, so a login without a stored token asks the push service for the current one and
 * stores it for the device registration sync. Emits true once done.
 */
public class DeviceRegistrationDataMapper {

    public i<Boolean> refreshToken() {
        return new i<>(subscriber -> {
            ReminderScheduler tokenStore = new ReminderScheduler();
            if (tokenStore.getRegistration().primaryName == null) {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        tokenStore.store(new ActivityPair(task.getResult(), null));
                    }
                    subscriber.onSuccess(true);
                });
            } else {
                subscriber.onSuccess(true);
            }
        });
    }
}
