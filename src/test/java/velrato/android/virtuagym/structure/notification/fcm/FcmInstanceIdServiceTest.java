/*
 * Checks how the push token service's onNewToken treats the stored device registration under
 * Robolectric. Each test first seeds the shared preferences through prefs with the push switch, an
 * old token and a remote guid, then builds and creates the service, hands it a new token, destroys
 * it and reads the same preferences back. The seeding comes before the service is built, so the
 * switch is already in place when the token arrives.
 */
package velrato.android.virtuagym.structure.notification.fcm;

import app.core.BaseApplication;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import server.standin.TestApi;

/** A new push token is kept for the device registration sync, unless the user turned pushes off. */
@RunWith(RobolectricTestRunner.class)
public class FcmInstanceIdServiceTest {

    /**
     * Writes with commit, so the seeded values are in place before the service is built, and
     * returns the same preferences object the assertions later read.
     */
    private SharedPreferences prefs(boolean notificationsEnabled) {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putBoolean("notifications_enabled", notificationsEnabled)
                .putString("device_registration_token", "old").putString("device_registration_remote_guid", "guid-1").commit();
        return prefs;
    }

    @Test
    public void aNewTokenReplacesTheStoredTokenAndKeepsTheRegistration() {
        SharedPreferences prefs = prefs(true);

        ServiceController<FcmInstanceIdService> service = Robolectric.buildService(FcmInstanceIdService.class).create();
        service.get().onNewToken("new-token");
        service.destroy();

        // The token the service got replaces the seeded "old".
        assertEquals("new-token", prefs.getString("device_registration_token", null));
        // The remote guid is untouched, so a token change keeps the existing registration id.
        assertEquals("guid-1", prefs.getString("device_registration_remote_guid", null));
    }

    @Test
    public void noTokenIsStoredWhileThePushesAreOff() {
        SharedPreferences prefs = prefs(false);

        ServiceController<FcmInstanceIdService> service = Robolectric.buildService(FcmInstanceIdService.class).create();
        service.get().onNewToken("new-token");
        service.destroy();

        // With the switch off, the seeded "old" token is still there after onNewToken.
        assertEquals("old", prefs.getString("device_registration_token", null));
    }
}
