/*
 * Checks which service intents the One band's settings model starts when it pushes settings to the
 * band. Setup commits profile values and a band MAC address, enables the shadow Bluetooth adapter
 * and wires the model's collaborators by hand. Each test calls testDropped and then drains the
 * started services from the application shadow, in order.
 */
package app.settings.model;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;

import app.fitness.units.DistanceUnit;
import app.profile.store.UserProfile;
import app.zallafen.one.device.ZallaFenOneCommands;
import app.zallafen.one.device.ZallaFenOneDevice;
import app.zallafen.one.device.ZallaFenOneIntentProvider;
import bluetooth.gatt.AdapterController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The One band's settings screen pushes the profile to the band through its sync service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsModelTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SettingsModel model;

    @Before
    public void setUp() {
        // commit() writes synchronously, so these values are stored before the model is built.
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putFloat("profile.length", 180f).putFloat("profile.weight", 72.6f)
                .putString("profile.birthdate", "01-01-1990")
                .putString("device.neo_health_one.mac_address", "00:11:22:33:44:55").commit();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The model's Bluetooth controller is given this adapter below, so it sees Bluetooth as
        // on.
        shadowOf(adapter).setEnabled(true);
        model = new SettingsModel();
        model.bluetoothManager = new AdapterController();
        model.bluetoothManager.bluetoothAdapter = adapter;
        model.repository = new ZallaFenOneDevice();
        model.userProfile = new UserProfile();
        model.dialogState = DistanceUnit.KM;
        model.device = new ZallaFenOneCommands();
        model.device.intentFactory = new ZallaFenOneIntentProvider();
        model.device.intentFactory.context = app;
    }

    /**
     * getNextStartedService removes each intent it returns, so this empties the queue and lists
     * the actions in start order; a second call would return an empty list.
     */
    private List<String> startedActions() {
        List<String> actions = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    @Test
    public void fullPushQueuesEverySettingThenConnectsToTheSavedBand() {
        model.testDropped();

        List<String> actions = startedActions();
        // Time format, clock, target, unit, profile and at least one day of history, then the connect.
        assertEquals(true, actions.size() > 6);
        // Only the first packet and the final connect are pinned; the count just has to exceed
        // six.
        assertEquals("action_schedule_packet", actions.get(0));
        assertEquals("action_connect", actions.get(actions.size() - 1));
    }

    @Test
    public void renameSendsOnlyTheName() {
        // With synced set, exactly one schedule-packet intent, the name, comes before the connect.
        model.synced = true;
        model.testDropped();

        List<String> actions = startedActions();
        assertEquals(2, actions.size());
        assertEquals("action_schedule_packet", actions.get(0));
        assertEquals("action_connect", actions.get(1));
    }
}
