/*
 * Handles a refreshed FCM token. When push notifications are enabled in preferences, it stores the
 * new token and the existing remote guid, then logs the refresh to Crashlytics. If the
 * coaching-features flag is on, it also forwards the token to Intercom. onNewToken drives the
 * whole flow, and registerIntercomToken is its only Intercom step.
 */
package velrato.android.virtuagym.structure.notification.fcm;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;

import velrato.android.virtuagym.pro.ryu.R;

import app.core.BaseApplication;

import io.intercom.android.sdk.push.IntercomPushClient;

/**
 * This service will get called whenever a new FCM token is generated or an existing token is updated.
 */
public class FcmInstanceIdService extends FirebaseMessagingService {

    public void registerIntercomToken(String token) {
        // The token reaches Intercom only when the boolean resource has_coaching_features is true;
        // otherwise nothing is sent.
        if (getApplicationContext().getResources().getBoolean(R.bool.has_coaching_features)) {
            IntercomPushClient intercomPushClient = new IntercomPushClient();
            intercomPushClient.sendTokenToIntercom(getApplication(), token);
        }
    }

    @Override
    public void onNewToken(String token) {
        // A missing preference defaults to true, so push counts as enabled. When it is disabled,
        // the token is neither stored nor forwarded.
        boolean pushEnabled = BaseApplication.preferences.getBoolean("notifications_enabled", true);
        if (pushEnabled) {
            BaseApplication.preferences.sharedPreferences.getString("device_registration_token", null);
            String remoteGuid = BaseApplication.preferences.sharedPreferences.getString("device_registration_remote_guid", null);

            // Save the token and the remote guid.
            BaseApplication.preferences.sharedPreferences.edit().putString("device_registration_token", token).apply();
            // The guid is written back with the value read just above, so it stays as it was.
            BaseApplication.preferences.sharedPreferences.edit().putString("device_registration_remote_guid", remoteGuid).apply();

            Crashlytics.log("FcmInstanceIdService Token refreshed");

            registerIntercomToken(token);
        }
    }
}
