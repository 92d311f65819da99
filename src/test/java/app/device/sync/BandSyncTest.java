package app.device.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.one.setting.view.ZallaFenOneSettingsActivity;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import device.standin.BandStandIn;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.library.zallafen.domain.model.jstyle.device.one.ZallaFenOneService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class BandSyncTest {

    /** Places the band stand-in at a MAC address of the host's Bluetooth: a link to it is answered by the band. */
    static void placeBand(String mac, BandStandIn band) {
        Context app = RuntimeEnvironment.getApplication();
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = Shadow.extract(gatt);
            link.addDiscoverableService(band.service);
            link.setGattCallback(band.answer(link.getGattCallback()));
            shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(gatt::connect);
        });
    }

    /** "Sync now" on the One band's settings screen pushes its settings and day requests to the band; its steps are stored. */
    @Test
    public void aBandSyncStoresTheBandsSteps() throws Exception {
        RestServer server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v0/syvevio/definition/steps",
                "{\"type\":\"steps\",\"name\":\"Steps\",\"unit_type\":0,\"unit_metric\":\"\",\"unit_imperial\":\"\",\"max\":100000,\"increment\":1}");
        SignedIn.member(server);
        placeBand("00:11:22:33:44:55", new BandStandIn(4321, 8765));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        ZallaFenOneSettingsActivity screen = Robolectric.buildActivity(ZallaFenOneSettingsActivity.class,
                ZallaFenOneSettingsActivity.companion.createIntent(app)).setup().get();
        screen.presenter.model.device.saveDevice("NEO-Desk", "00:11:22:33:44:55");
        screen.findViewById(R.id.device_sync_now).performClick();

        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        ZallaFenOneService band = null;
        String stored = "";
        for (int i = 0; i < 800 && !stored.contains(","); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                if (band == null) {
                    band = Robolectric.buildService(ZallaFenOneService.class).create().get();
                }
                band.onStartCommand(intent, 0, 1);
            }
            try (Cursor c = db.rawQuery(
                    "SELECT group_concat(CAST(value AS INTEGER)) FROM (SELECT value FROM meltato WHERE type = 'steps' ORDER BY timestamp)", null)) {
                stored = c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
            }
        }
        assertEquals("8765,4321", stored);
    }
}
