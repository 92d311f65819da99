/*
 * Checks how isSecure on the scale changes with the shared preferences. It is true at first, false
 * once the club feature flag is set, and true again once a primary club is stored.
 */
package onyx.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.club.ClubFeatureFlags;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.profile.store.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class OnyxScaleTest {

    @Test
    public void withTheClubFlagOnTheScaleNeedsAPremiumAccount() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        OnyxScale scale = new OnyxScale();
        scale.userStore = new ClubFeatureFlags();
        scale.account = new UserProfile();

        assertTrue(scale.isSecure());

        // commit writes synchronously, so the next assert sees the new value.
        prefs.edit().putBoolean("feature.enable_neo_health_onyx", true).commit();
        assertFalse(scale.isSecure());

        // With the flag still on, storing primary club 12 turns the result back to true.
        prefs.edit().putLong("profile.primary_club", 12L).commit();
        assertTrue(scale.isSecure());
    }
}
