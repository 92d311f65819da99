package onyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;

import app.home.FromHome;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import onyx.device.OnyxScale;
import onyx.gatt.GattManager;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.DevicePairingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A club member's scale (saving a measurement is for club members), paired through the scanner, measures from the weight detail's "log with the scale"; its values are saved. */
@RunWith(RobolectricTestRunner.class)
public class ScaleMeasurementTest {

    @Test
    public void aScaleMeasurementIsTakenAndItsValuesSaved() throws Exception {
        RestServer server = TestApi.standIn();
        // Stored before the member signs in, so the definition is on the server when the login's
        // sync runs.
        TestApi.call(server, "PUT", "/v0/syvevio/definition/weight", "{\"type\":\"weight\",\"name\":\"Weight\",\"unit_type\":1,"
                + "\"unit_metric\":\"kg\",\"unit_imperial\":\"lbs\",\"max\":300,\"increment\":0.1}");
        // Club 5 and member 9, with an empty features object.
        SignedIn.clubMember(server, 5, 9, "{}");
        // The same address is used below for the remote device, so the later scan reports the
        // paired scale.
        DevicePairingTest.pair(DevicePairingTest.openOverview(), OnyxScale.class, "Onyx Scale", "00:11:22:33:44:58");
        Activity progress = FromHome.fabItem("Progress");
        ViewGroup cards = progress.findViewById(R.id.container);
        // The cards load asynchronously: up to 100 tries of 100 ms, about 10 s.
        for (int i = 0; i < 100 && FromHome.find(cards, "Weight") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        FromHome.tap(cards, "Weight");
        Activity detail = FromHome.next(progress);
        shadowOf(Looper.getMainLooper()).idle();
        // the add button is the scale menu: its button opens it, its "log with the scale" item is tapped
        com.github.clans.fab.FloatingActionMenu menu = detail.findViewById(R.id.fab_menu);
        for (int i = 0; i < 50 && !menu.isShown(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no scale menu", menu.isShown());
        // Clicks each FloatingActionButton child that has no id, taken to be the menu's own
        // opening button; the item wanted next is looked up by its id.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof com.github.clans.fab.FloatingActionButton && menu.getChildAt(i).getId() == android.view.View.NO_ID) {
                menu.getChildAt(i).performClick();
            }
        }
        for (int i = 0; i < 100 && !detail.findViewById(R.id.menu_item_log_scale).isShown(); i++) {
            // idleFor advances the looper clock by 100 ms per try, so the menu can finish opening
            // without real sleeps.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue("no log with the scale", detail.findViewById(R.id.menu_item_log_scale).isShown());
        detail.findViewById(R.id.menu_item_log_scale).performClick();
        Activity measure = FromHome.next(detail);

        // the scale is found and notifies a measurement: 60.0 kg, 20.0 bmi, a male of 180 cm
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice scale = adapter.getRemoteDevice("00:11:22:33:44:58");
        // Hands the scale to the single registered LE scan callback, with RSSI -50 and an empty
        // scan record; the next line expects a GATT connection to the device as a result.
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(scale, -50, new byte[0]);
        // get(0) takes the first GATT the app opened on the scale.
        BluetoothGatt gatt = shadowOf(scale).getBluetoothGatts().get(0);
        BluetoothGattCharacteristic notification = new BluetoothGattCharacteristic(GattManager.NOTIFY_CHAR_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // These bytes carry the measurement described in the comment above; only the stored weight
        // is asserted at the end.
        notification.setValue(new byte[]{(byte) 0xCF, 0, (byte) 0x80, (byte) 180, 0x02, 0x58, 0x00, (byte) 200, 100, 0x02, 0x26,
                (byte) 150, 0, 30, 0, 30});
        // The notification is delivered through the GATT callback the app registered when it
        // connected.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notification);
        Activity result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Peeking first means FromHome.next is called only once an activity has been started;
            // until then result stays null and the loop keeps waiting.
            result = shadowOf(measure).peekNextStartedActivity() == null ? null : FromHome.next(measure);
        }
        result.findViewById(R.id.device_measurement_save).performClick();

        float weight = 0;
        for (int i = 0; i < 100 && weight == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // Reads the first weight row of the meltato table. A value of 0 means nothing is
            // stored yet, so the loop keeps polling while the save is under way.
            try (Cursor stored = ViewUtils.getInstance().getDatabase().rawQuery("SELECT value FROM meltato WHERE type = 'weight'", null)) {
                weight = stored.moveToFirst() ? stored.getFloat(0) : 0;
            }
        }
        // The 0.01 tolerance allows for float rounding of the stored value.
        assertEquals(60f, weight, 0.01f);
    }
}
