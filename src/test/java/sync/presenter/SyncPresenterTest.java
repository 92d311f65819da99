/*
 * Drives the band's settings screen under Robolectric and checks the service intents that a
 * sync-now click queues. It writes a female profile to the shared preferences, switches on the
 * shadow Bluetooth adapter and opens the settings activity from the intent the navigator started.
 * It then sets an 8000-step target through the edit dialog and drains the started-service queue.
 * Only the intents queued after the sync click are collected, and they are compared by their
 * packet extras with command packets built in the test.
 */
package sync.presenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.EditText;

import app.ble.command.request.TimeFormatCommand;
import app.ble.command.request.UserInfoCommand;
import app.core.BaseApplication;
import app.deeplink.ActivityNavigator;
import app.resources.ids.ViewIds;
import app.ui.dialog.setting.EditTextDialog;
import app.workout.model.Gender;
import app.zallafen.go.device.ZallaFenGoDevice;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.go.setting.view.ZallaFenGoSettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Syncing the step band from its settings sends the clock format, the user's profile and the sync range as service intents. */
@RunWith(RobolectricTestRunner.class)
public class SyncPresenterTest {

    @Test(timeout = 60_000)
    public void syncSendsProfileWithHeightWeightAndAge() throws Exception {
        // Height 170 and weight 60.6 are the inputs the user-info packet is checked against at the
        // end; commit writes synchronously, so the values are stored before any screen opens.
        BaseApplication.preferences.prefs.edit().putString("profile.gender", "f").putFloat("profile.length", 170f)
                .putFloat("profile.weight", 60.6f).putString("profile.birthdate", "01-01-2000").commit();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Activity devices = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = devices;
        navigator.openDeviceSettings(new ZallaFenGoDevice());
        // The settings screen is built from the intent the navigator started on the host, so it
        // gets the same extras a real launch from the devices screen would carry.
        ZallaFenGoSettingsActivity screen = Robolectric.buildActivity(ZallaFenGoSettingsActivity.class,
                shadowOf(devices).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.device_setting_target_steps_container).performClick();
        EditTextDialog target = (EditTextDialog) ShadowDialog.getLatestDialog();
        ((EditText) target.findViewById(ViewIds.input)).setText("8000");
        target.findViewById(ViewIds.button_ok).performClick();
        ShadowLooper.idleMainLooper();
        ShadowApplication shadow = shadowOf(RuntimeEnvironment.getApplication());
        // Empties the started-service queue so that intents caused by the target-steps change are
        // not counted with the sync's intents below.
        while (shadow.getNextStartedService() != null) {
        }

        screen.findViewById(R.id.device_sync_now).performClick();
        List<Intent> sent = new ArrayList<>();
        // Polls for up to 250 rounds of 20 ms (about 5 s) until 66 intents are seen, idling the
        // main looper each round so posted work keeps running; the loop after it picks up any
        // intents still queued.
        for (int i = 0; i < 250 && sent.size() < 66; i++) {
            for (Intent intent; (intent = shadow.getNextStartedService()) != null; ) {
                sent.add(intent);
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        for (Intent intent; (intent = shadow.getNextStartedService()) != null; ) {
            sent.add(intent);
        }

        // The expected clock format is read from the same repository the presenter uses, so the
        // check holds under either device setting.
        boolean clock24 = screen.presenter.model.userRepository.is24HourClock();
        assertArrayEquals(new TimeFormatCommand(clock24 ? TimeFormatCommand.TimeFormat._24_HOUR : TimeFormatCommand.TimeFormat._12_HOUR).packet.data,
                sent.get(0).getByteArrayExtra("extra_packet"));
        // then refresh, initial sync, interval, units; weight 60.6 is sent as 61, the stride comes from the height
        int age = screen.presenter.model.getAge();
        // The stride is 170 × 0.413 = 70.21, rounded to 70; the age is taken from the model, so
        // the check does not depend on today's date.
        assertArrayEquals(new UserInfoCommand(Gender.FEMALE, 170, 61, age, Math.round(170 * 0.413f)).packet.data,
                sent.get(5).getByteArrayExtra("extra_packet"));
        // Never synced: the range is capped at 30 days, each day asked as a summary and in detail.
        assertEquals(66, sent.size());
    }
}
