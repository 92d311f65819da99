/*
 * Tests the heart-rate measure screen with a Pulse strap simulated behind Robolectric's Bluetooth
 * shadows. pairStrap makes the remote device answer a GATT connect with the strap's service and
 * callbacks, then pairs it through the connection overview. The first test stores a running
 * activity instance, opens the measure screen for it through the navigator and polls until the
 * label shows the strap's 72. The second opens the screen with id 0, answers the activity browser
 * with a rowing definition and polls for its title. Both tests take the screen down through its
 * lifecycle at the end.
 */
package velrato.android.ble.api.device.domain.pulse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import activity.storage.ActivityInsertOperation;
import android.content.ContentValues;
import app.activitydefinition.ActivityDefinitionMapper;
import app.deeplink.ActivityNavigator;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import java.util.Arrays;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import app.zallafen.pulse.ZallaFenPulseDevice;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.DevicePairingTest;
import device.standin.HeartRateStandIn;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowLooper;

/** The measure screen connects to the paired Pulse strap and shows its readings as they come. */
@RunWith(RobolectricTestRunner.class)
public class PulseControllerTest {

    /** A Pulse strap placed at its address (a link to it is answered by the stand-in) and paired through the scanner. */
    public static void pairStrap(HeartRateStandIn strap) {
        // The same address is given to the remote device and to the pairing, so the paired device
        // is the one whose connections are intercepted.
        String mac = "00:11:22:33:44:66";
        BluetoothManager manager = (BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        // Runs when a GATT connection to this device is opened: it adds the strap's service for
        // discovery, wraps the app's callback in the strap's responder, reports the device as
        // connected to the manager, and posts connect to the main looper so it runs when the test
        // idles it.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = Shadow.extract(gatt);
            link.addDiscoverableService(strap.service);
            link.setGattCallback(strap.answer(link.getGattCallback()));
            shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, device);
            new Handler(Looper.getMainLooper()).post(gatt::connect);
        });
        DevicePairingTest.pair(DevicePairingTest.openOverview(), ZallaFenPulseDevice.class, "NEO-Pulse", mac);
    }

    @Test
    public void theStrapsReadingShowsOnTheMeasureScreen() throws Exception {
        SignedIn.member(TestApi.standIn());
        // The strap is built to report 72, the value the label is polled for below.
        pairStrap(new HeartRateStandIn(72));

        // A run of 20 minutes, measured from its cardio data on the player
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 11;
        json.activityName = "Running";
        // The definition is stored first so that the instance's actdefid 11 resolves to the title
        // "Running" on the screen.
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        ContentValues row = new ContentValues();
        row.put("actdefid", 11);
        row.put("done", 1);
        row.put("deleted", 0);
        row.put("timestamp", System.currentTimeMillis());
        row.put("modified", 1L);
        row.put("set_type", 0);
        row.put("linked_to_next_in_order", 0);
        row.put("duration", 1200);
        // The row id from this insert identifies the run that is passed to the navigator.
        long run = ViewUtils.getInstance().getDatabase().insert("actinst", null, row);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        navigator.openHeartRateMeasure(run);
        // The controller is kept so the screen can be paused, stopped and destroyed at the end of
        // the test.
        ActivityController<HeartRateMeasureActivity> opened = Robolectric.buildActivity(HeartRateMeasureActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        HeartRateMeasureActivity screen = opened.get();

        String shown = "";
        // Polls for up to 500 rounds of 20 ms (about 10 s), each round idling the main looper for
        // 100 ms of looper time; a label that is not there yet counts as nothing shown.
        for (int i = 0; i < 500 && !shown.equals("72"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            TextView label = screen.findViewById(R.id.heart_rate_label);
            shown = label == null ? "" : label.getText().toString();
        }
        assertEquals("72", shown);
        assertEquals("Running", ((TextView) screen.findViewById(R.id.activity_title)).getText().toString());
        assertTrue(screen.findViewById(R.id.button_start_pause).isEnabled());
        // the pulse page leaves the heart rate bus (its subjects are shared)
        opened.pause().stop().destroy();
    }

    /** Picking a cardio activity from the heart rate browser makes it the activity the screen measures. */
    @Test
    public void aPickedCardioActivityIsShownForMeasuring() throws Exception {
        SignedIn.member(TestApi.standIn());
        // No GATT interceptor is set for this address; the test checks only the chosen activity's
        // title.
        DevicePairingTest.pair(DevicePairingTest.openOverview(), ZallaFenPulseDevice.class, "NEO-Pulse", "00:11:22:33:44:67");
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 31;
        json.activityName = "Rowing";
        json.addable = 1;
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        navigator.openHeartRateMeasure(0L);
        ActivityController<HeartRateMeasureActivity> opened = Robolectric.buildActivity(HeartRateMeasureActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        HeartRateMeasureActivity screen = opened.get();

        screen.findViewById(R.id.activity_container).performClick();
        // The browser started by the click is answered at once with RESULT_OK and remote id 31,
        // the id of the Rowing definition stored above.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new android.content.Intent().putExtra("extra_activity_definition_remote_id", 31L));
        TextView title = screen.findViewById(R.id.activity_title);
        // Polls for up to about 10 s, idling the main looper each round, until the title shows the
        // picked definition.
        for (int i = 0; i < 500 && !title.getText().toString().equals("Rowing"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Rowing", title.getText().toString());
        opened.pause().stop().destroy();
    }
}
