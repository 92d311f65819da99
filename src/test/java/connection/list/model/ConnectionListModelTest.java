/*
 * Builds a ConnectionListModel by hand and checks which items getConnectionListItems returns under
 * each Bluetooth LE setting. The model gets a SettingsItemFactory holding four device objects and
 * a GoogleFitItemFactory, all sharing one UserProfile and one ClubFeatureFlags. setUp writes the
 * activity-calendar preference before anything is wired. Each device object is given the
 * application's PackageManager, the one whose shadow each test changes before it asks for the
 * list.
 */
package connection.list.model;

import app.core.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;

import app.club.ClubFeatureFlags;
import app.fitness.sync.GoogleFitSync;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.settings.googlefit.GoogleFitItemFactory;
import app.settings.items.SettingsItem;
import app.settings.items.SettingsItemFactory;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.one.device.ZallaFenOneDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import onyx.device.OnyxScale;
import server.standin.TestApi;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The connections screen lists the devices the phone can pair and the user may use, ahead of Google Fit. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionListModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ConnectionListModel model;

    @Before
    public void setUp() {
        // commit() writes synchronously, so the flag is already stored when the model is built and
        // queried.
        BaseApplication.preferences.prefs.edit().putBoolean("feature.enable_activity_calendar", true).commit();
        PackageManager pm = app.getPackageManager();
        UserProfile user = new UserProfile();
        user.resourceRetriever = new ResourceRetrieverImpl(app);
        ClubFeatureFlags flags = new ClubFeatureFlags();
        flags.context = app;
        flags.userProfile = user;
        // The factory's slots are filled directly with one device object each, and every object
        // gets the shared pm and user; the scale also gets the flags.
        SettingsItemFactory devices = new SettingsItemFactory();
        devices.userSettings = flags;
        devices.club = user;
        devices.workoutItem = new ZallaFenGoDevice();
        devices.workoutItem.packageManager = pm;
        devices.workoutItem.deviceInfo = user;
        devices.connectItem = new ZallaFenPulseDevice();
        devices.connectItem.packageManager = pm;
        devices.connectItem.deviceStatus = user;
        devices.scheduleItem = new OnyxScale();
        devices.scheduleItem.packageManager = pm;
        devices.scheduleItem.userStore = flags;
        devices.scheduleItem.account = user;
        devices.items = new ZallaFenOneDevice();
        devices.items.packageManager = pm;
        devices.items.connectionState = user;
        // Google Fit gets the same profile and flags as the devices, so it sees the same feature
        // state.
        GoogleFitItemFactory fit = new GoogleFitItemFactory();
        fit.googleFit = new GoogleFitSync();
        fit.googleFit.userDetails = user;
        fit.googleFit.clubFeatures = flags;
        model = new ConnectionListModel();
        model.zallaFenModel = devices;
        model.googleFitModel = fit;
    }

    @Test
    public void withCoachingFeaturesOnlyTheScaleIsListed() {
        // This build has coaching features: the bands and Google Fit are not offered to coaches.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);

        // The list is read only after the BLE feature has been switched on above.
        List<ConnectionListItem> items = model.getConnectionListItems();

        // Only one entry is expected, and its wrapped item must be the OnyxScale placed in
        // scheduleItem.
        assertEquals(1, items.size());
        assertEquals(OnyxScale.class, ((SettingsItem) items.get(0)).item.getClass());
    }

    @Test
    public void withoutBluetoothLeNothingIsListed() {
        // With BLE reported absent, the list is expected to be empty, Google Fit entry included.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, false);

        assertEquals(0, model.getConnectionListItems().size());
    }
}
