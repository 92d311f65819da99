/*
 * Checks which status label a settings connection row picks before and after the stored profile
 * marks the user as pro.
 */
package app.settings.items;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import app.core.AppPreferences;
import app.core.BaseApplication;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A connection row offers "buy" unless a pro user looks at a connection that needs no pro. */
@RunWith(RobolectricTestRunner.class)
public class SettingsItemTest {

    @Test
    public void statusButtonFollowsTheProFlag() throws Exception {
        server.standin.TestApi.startUpEnded();
        SharedPreferences prefs = BaseApplication.AppPreferences.prefs;

        assertEquals(R.string.buy, new SettingsItem(null, false, false).getStatusResId());

        // Basic auth, the pro flag and a current last-update time are stored so the profile reads
        // as a pro user.
        prefs.edit().putString("profile.authtype", "authtype.basicauth").putBoolean("profile.prouser", true)
                .putLong("profile.lastupdate", System.currentTimeMillis()).apply();
        assertEquals(R.string.info, new SettingsItem(null, false, false).getStatusResId());
        // Even for the pro user, a row built with its second argument true still shows buy.
        assertEquals(R.string.buy, new SettingsItem(null, true, false).getStatusResId());
    }
}
