/*
 * Tests device pairing on ConnectionOverviewActivity: openOverview reaches the screen through the
 * mydevices link after making Bluetooth LE present and enabled and granting location, and pair
 * switches one row on and completes the scanner dialog. pair hands a shadow BluetoothDevice to
 * every registered LE scan callback and taps the dialog's first entry, after which the row's
 * device reports the scanned address from getName(). Other tests cover the dialog shown after a
 * denied location request and the Google Fit row, which must start an activity for result.
 * openOverview and pair are public static so other tests can reuse them.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ViewIds;
import app.settings.googlefit.GoogleFitItem;
import app.settings.items.SettingsItem;
import app.zallafen.one.device.ZallaFenOneDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import onyx.device.OnyxScale;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A member opens "my devices" and pairs a strap, a band and the scale through the scanner dialog. */
@RunWith(RobolectricTestRunner.class)
public class DevicePairingTest {

    /** Opens "my devices" from the launcher on a phone with Bluetooth LE on and location granted. */
    public static ConnectionOverviewActivity openOverview() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // The default adapter's shadow is turned on before the screen opens, alongside the BLE
        // feature.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // location_mode is written as a raw secure setting key, next to the granted location
        // permissions.
        Settings.Secure.putInt(app.getContentResolver(), "location_mode", 3);
        // The home screen handles the link and starts the overview; its intent is read from the
        // shadow and built into the screen returned.
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("clubapp://app.clubapp.example/fitness/mydevices"))).setup().get();
        return Robolectric.buildActivity(ConnectionOverviewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Switches the device's row on; the scanner finds a device of that name at that address, and it is tapped. */
    public static void pair(ConnectionOverviewActivity screen, Class<?> kind, String name, String mac) {
        RecyclerView list = screen.findViewById(R.id.connection_list);
        // Measuring and laying the list out at 1000 by 5000 pixels creates view holders for its
        // rows, so findViewHolderForAdapterPosition below finds rows within that height.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        int row = 0;
        // Walks to the first row whose SettingsItem holds a kind instance; every item before it
        // must be a SettingsItem and such a row must exist, or the cast or get throws.
        while (!kind.isInstance(((SettingsItem) screen.items.get(row)).item)) {
            row++;
        }
        ((CompoundButton) list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.connection_switch)).setChecked(true);
        // Draining the looper lets the switch's listener show the scanner dialog, which
        // getLatestDialog then returns.
        ShadowLooper.idleMainLooper();
        android.app.Dialog scanner = ShadowDialog.getLatestDialog();
        // The name is set on the device's shadow before any scan callback sees the device.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setName(name);
        for (ScanCallback callback : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            // ScanResult is built with the device, no scan record, an RSSI of -50 and a zero
            // timestamp, and each callback the shadow LE scanner holds gets it once.
            callback.onScanResult(0, new ScanResult(device, null, -50, 0));
        }
        ListView devices = scanner.findViewById(ViewIds.device_scanner_list);
        // Builds the view of entry 0 and clicks it, which takes the device the callbacks just
        // added as the first entry.
        devices.getAdapter().getView(0, null, devices).performClick();
        // Draining again lets the pairing finish before the caller reads the row.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aStrapABandAndTheScaleArePairedThroughTheScanner() throws Exception {
        SignedIn.member(TestApi.standIn());
        ConnectionOverviewActivity screen = openOverview();

        String[] found = {"NEO-Pulse", "NEO-One", "Onyx Scale"};
        // found and kinds are parallel arrays: index i pairs a scanned name with the device class
        // whose row is switched on.
        Class<?>[] kinds = {ZallaFenPulseDevice.class, ZallaFenOneDevice.class, OnyxScale.class};
        for (int i = 0; i < found.length; i++) {
            // Each device's address differs only in its last digit, the loop index 0 to 2, so a
            // row that took another device's result fails the check below.
            pair(screen, kinds[i], found[i], "00:11:22:33:44:5" + i);
            int row = 0;
            while (!kinds[i].isInstance(((SettingsItem) screen.items.get(row)).item)) {
                row++;
            }
            // After pairing, the row's device returns the scanned address from getName(), not the
            // scanned name.
            assertEquals("00:11:22:33:44:5" + i, ((SettingsItem) screen.items.get(row)).item.getName());
        }
    }

    /** Without the location permission the row's switch tells so in a dialog that its OK button closes. */
    @Test
    public void theLocationDialogClosesOnItsButton() throws Exception {
        SignedIn.member(TestApi.standIn());
        ConnectionOverviewActivity screen = openOverview();
        // Permissions are denied after the overview opened with them granted, so only the switch
        // below meets the missing permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        RecyclerView list = screen.findViewById(R.id.connection_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        int row = 0;
        while (!(((SettingsItem) screen.items.get(row)).item instanceof ZallaFenPulseDevice)) {
            row++;
        }
        ((CompoundButton) list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.connection_switch)).setChecked(true);
        // Answers the screen's last permission request by hand, reporting every requested
        // permission denied under request code 900.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(900, asked, denied);
        ShadowLooper.idleMainLooper();
        // The dialog exists only after the looper drains; getLatestAlertDialog returns the most
        // recent AlertDialog.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        assertEquals(screen.getString(R.string.request_location_permission), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        android.widget.Button ok = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(false, dialog.isShowing());
    }

    /** The Google Fit switch of a club member's overview asks the Play Services sign-in for the Fit scopes. */
    @Test
    public void theGoogleFitSwitchAsksForTheFitAccount() throws Exception {
        RestServer server = TestApi.standIn();
        // Club 5 and member 9 with the activity calendar setting on; ACTIVITY_RECOGNITION is
        // granted here along with location.
        SignedIn.clubMember(server, 5, 9, "{\"enable_activity_calendar\":true}");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);
        Activity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("clubapp://app.clubapp.example/fitness/mydevices"))).setup().get();
        ConnectionOverviewActivity screen = Robolectric.buildActivity(ConnectionOverviewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.connection_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        int row = 0;
        // Unlike pair, this matches the item itself against GoogleFitItem, not a SettingsItem's
        // device.
        while (!(screen.items.get(row) instanceof GoogleFitItem)) {
            row++;
        }

        ((CompoundButton) list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.connection_switch)).setChecked(true);

        // Only the request code of the activity started for result is checked, not the intent's
        // target.
        assertEquals(29, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }
}
