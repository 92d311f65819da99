/*
 * End-to-end Robolectric tests of band pairing, syncing and call alerts, run under the Virtuagym
 * application. placeBand attaches a BandStandIn to a shadow Bluetooth device so that the app's
 * GATT connections reach it. Each test then pairs through DevicePairingTest and drives the
 * settings screen that FromHome.next returns. The sync test starts the recorded services by hand,
 * keeping one ServiceController per class across rounds. It also swaps the computation scheduler
 * for a TestScheduler that it advances itself. tearDown resets the RxJava hooks after each test.
 */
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
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import device.standin.BandStandIn;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import app.home.FromHome;
import android.Manifest;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import velrato.android.library.zallafen.domain.model.jstyle.device.go.reminder.ZallaFenGoReminderService;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.one.device.ZallaFenOneDevice;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.DevicePairingTest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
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
        // Runs when the app connects to this device. It exposes the band's GATT service, wraps the
        // app's callback with band.answer so written packets get replies, and marks the device
        // connected. It then posts connect to the main looper, so the connection completes on a
        // later idle.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = Shadow.extract(gatt);
            link.addDiscoverableService(band.service);
            link.setGattCallback(band.answer(link.getGattCallback()));
            // Registers the device as connected on the GATT profile, so the manager's connection
            // queries list it.
            shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(gatt::connect);
        });
    }

    /**
     * A One and a Go band, each paired through the scanner of "my devices": "Sync now" on the settings screen the pairing
     * opens asks the band for its days; their steps are stored and the progress dialog closes, a second sync's too.
     */
    @Test
    public void eachBandsSyncStoresItsStepsAndClosesItsDialog() throws Exception {
        RestServer server = TestApi.standIn();
        // Defines the steps type on the server before sign-in, so the member's data includes it
        // when synced.
        TestApi.call(server, "PUT", "/v0/syvevio/definition/steps",
                "{\"type\":\"steps\",\"name\":\"Steps\",\"unit_type\":0,\"unit_metric\":\"\",\"unit_imperial\":\"\",\"max\":100000,\"increment\":1}");
        SignedIn.member(server);
        ConnectionOverviewActivity overview = DevicePairingTest.openOverview();
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        // Keyed by service class name. A service started several times reuses one created instance
        // and keeps its state between starts.
        Map<String, ServiceController<? extends Service>> services = new HashMap<>();
        // The services' packet ticker (a 500 ms interval) runs on a scheduler the test advances with the looper.
        rx.schedulers.TestScheduler ticks = new rx.schedulers.TestScheduler();
        rx.plugins.RxJavaHooks.setOnComputationScheduler(scheduler -> ticks);
        // Each row holds the device class, advertised name, MAC, a BandStandIn with two step
        // values and the expected stored steps. The expected string lists the two values in
        // reverse order, because the query orders them by timestamp.
        Object[][] bands = {{ZallaFenOneDevice.class, "NEO-One", "00:11:22:33:44:55", new BandStandIn(4321, 8765), "8765,4321"},
                {ZallaFenGoDevice.class, "NH-GO", "00:11:22:33:44:56", new BandStandIn(1234, 5678), "5678,1234"}};
        for (Object[] band : bands) {
            // The band is placed before pairing, so the pairing's connection meets it.
            placeBand((String) band[2], (BandStandIn) band[3]);
            DevicePairingTest.pair(overview, (Class<?>) band[0], (String) band[1], (String) band[2]);
            Activity settings = FromHome.next(overview);
            // "Sync now" twice: each sync's dialog closes
            for (int sync = 0; sync < 2; sync++) {
                settings.findViewById(R.id.device_sync_now).performClick();
                // Taken right after the click, so the loop checks that this particular sync's
                // dialog closes.
                Dialog progress = ShadowDialog.getLatestDialog();

                String stored = "";
                // Loops until the stored steps match and the dialog is gone, at most 400 rounds.
                // Each round advances the ticker by one 500 ms interval and idles the main looper
                // for 100 ms.
                for (int i = 0; i < 400 && (!stored.equals(band[4]) || progress.isShowing()); i++) {
                    Thread.sleep(20);
                    ticks.advanceTimeBy(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                    // The shadow application only records started services. This drains every
                    // start recorded since the last round and delivers it through onStartCommand.
                    for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                        ServiceController<? extends Service> service = services.get(intent.getComponent().getClassName());
                        if (service == null) {
                            // A service is created the first time its class is started.
                            service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class)).create();
                            services.put(intent.getComponent().getClassName(), service);
                        }
                        service.get().onStartCommand(intent, 0, 1);
                    }
                    try (Cursor c = db.rawQuery(
                            "SELECT group_concat(CAST(value AS INTEGER)) FROM (SELECT value FROM meltato WHERE type = 'steps' ORDER BY timestamp)", null)) {
                        stored = c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
                    }
                }
                assertEquals(band[4], stored);
                // On the second pass the stored string must still hold exactly two values, so a
                // re-sync adds no rows, and its dialog must also close.
                assertFalse("sync " + sync, progress.isShowing());
            }
        }
        // The services end with the test (their subscriptions on the static relays would act on a later test's).
        services.values().forEach(ServiceController::destroy);
    }

    /** The Go band's call row switched on (the phone and contacts permissions granted): a ringing call is shown on the band. */
    @Test
    public void aRingingCallReachesTheGoBand() throws Exception {
        SignedIn.member(TestApi.standIn());
        Application app = RuntimeEnvironment.getApplication();
        // The telephony feature and both permissions are set before pairing, so the call row can
        // be switched on.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        ConnectionOverviewActivity overview = DevicePairingTest.openOverview();
        BandStandIn band = new BandStandIn();
        placeBand("00:11:22:33:44:57", band);
        DevicePairingTest.pair(overview, ZallaFenGoDevice.class, "NH-GO", "00:11:22:33:44:57");
        Activity settings = FromHome.next(overview);
        // Switches on call notifications for the paired Go band.
        settings.findViewById(R.id.device_setting_call_notifications_container).performClick();

        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Sets a ringing state with the number, then broadcasts the phone-state change so the
        // app's receiver reacts to it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "0612345678");
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        ShadowLooper.idleMainLooper();
        // Skips the other recorded service starts until the reminder service's intent comes up.
        Intent reminder = shadowOf(app).getNextStartedService();
        while (!reminder.getComponent().getClassName().equals(ZallaFenGoReminderService.class.getName())) {
            reminder = shadowOf(app).getNextStartedService();
        }
        // Runs the reminder service's intent handling once with that intent, then destroys the
        // service.
        Robolectric.buildIntentService(ZallaFenGoReminderService.class, reminder).create().handleIntent().destroy();
        String shown = "";
        for (int i = 0; i < 200 && shown.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Scans the frames the band received for the first one whose lead byte is 0x4D. Ten
            // bytes from offset 3 are read as UTF-8, the length of the ten-digit number asserted
            // below.
            for (byte[] frame : band.received) {
                if (frame[0] == 0x4D && shown.isEmpty()) {
                    shown = new String(frame, 3, 10, java.nio.charset.StandardCharsets.UTF_8);
                }
            }
        }

        assertEquals("0612345678", shown);
    }

    @org.junit.After
    public void tearDown() {
        // Removes the TestScheduler hook so later tests get the normal computation scheduler.
        rx.plugins.RxJavaHooks.reset();
    }
}
