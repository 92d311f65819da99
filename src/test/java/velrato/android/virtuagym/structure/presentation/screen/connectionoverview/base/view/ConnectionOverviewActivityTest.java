/*
 * Turns on the activity calendar preference and the Bluetooth LE system feature, then builds
 * ConnectionOverviewActivity without an intent and checks that its items hold exactly one
 * SettingsItem, whose device is an OnyxScale.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import app.core.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import app.settings.items.SettingsItem;
import onyx.device.OnyxScale;
import server.standin.TestApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The connections screen lists, when it opens, the devices its user may pair. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionOverviewActivityTest {

    @Test
    public void openingTheScreenListsTheScaleForACoachingUser() {
        // commit() writes synchronously, so the preference is stored before the screen reads it
        // during setup.
        BaseApplication.preferences.prefs.edit().putBoolean("feature.enable_activity_calendar", true).commit();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);

        ConnectionOverviewActivity activity = Robolectric.buildActivity(ConnectionOverviewActivity.class).setup().get();

        // Exactly one row: any other row, such as another device, fails this count before the
        // class check runs.
        assertEquals(1, activity.items.size());
        assertEquals(OnyxScale.class, ((SettingsItem) activity.items.get(0)).item.getClass());
    }
}
