/*
 * Builds the One band's settings screen with a saved band address and profile data, then checks
 * two ways a setting travels. In the first, a rename goes through the presenter, and the services
 * it starts are drained in order and compared. In the second, a daily target is typed into the
 * dialog opened from its row. start prepares the preferences and Bluetooth and returns the set-up
 * activity, and each test calls it first.
 */
package velrato.android.virtuagym.structure.presentation.screen.zallafen.one.setting.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import app.di.activity.AppComponent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.core.BaseApplication;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.resources.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import app.ui.dialog.setting.EditTextDialog;
import app.units.DpConverter;
import org.robolectric.shadows.ShadowDialog;
import velrato.android.virtuagym.pro.ryu.R;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;
import server.standin.TestApi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The One band's settings screen: a rename is shown and pushed to the saved band on its own. */
@RunWith(RobolectricTestRunner.class)
public class ZallaFenOneSettingsActivityTest {

    /**
     * Commits the profile and the saved band's MAC address, turns Bluetooth on in its shadow, then
     * runs the activity through setup, so the screen starts with a known band.
     */
    private static ZallaFenOneSettingsActivity start(String name) {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.preferences.prefs.edit().putFloat("profile.length", 180f).putString("profile.birthdate", "01-01-1990")
                .putString("device.neo_health_one.mac_address", "00:11:22:33:44:55").commit();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return Robolectric.buildActivity(ZallaFenOneSettingsActivity.class).setup().get();
    }

    @Test
    public void aRenameOnTheScreenIsSentToTheBand() {
        Application app = RuntimeEnvironment.getApplication();
        ZallaFenOneSettingsActivity activity = start("one_screen");

        // The screen must show the name as "NEO-Desk", so the typed name is shown with that
        // prefix.
        activity.presenter.onNameChanged("Desk");
        // Must run before the loop below, which sees only the services started up to that point.
        activity.presenter.model.testDropped();

        List<String> actions = new ArrayList<>();
        // getNextStartedService removes each intent it returns, so the loop empties the queue and
        // stops on null, and the list keeps the order in which the services were started.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            actions.add(intent.getAction());
        }
        assertEquals("NEO-Desk", activity.deviceNameText);
        // Comparing the list's text pins both the actions and their order: the packet is scheduled
        // before the connect, and a missing, extra or reordered start fails.
        assertEquals("[action_schedule_packet, action_connect]", actions.toString());
    }

    @Test
    public void aDailyTargetTypedOnItsRowIsStoredAndShown() {
        ZallaFenOneSettingsActivity activity = start("one_target");

        // The click on the row container opens the dialog from the screen itself, and the dialog
        // is then read back as the latest one the shadow saw.
        activity.findViewById(R.id.device_setting_target_steps_container).performClick();
        EditTextDialog dialog = (EditTextDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.input)).setText("8000");
        dialog.findViewById(ViewIds.button_ok).performClick();
        // Idled so that anything posted to the main looper after OK has run before the preference
        // and the row text are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(8000, BaseApplication.preferences.getInt("device.neo_health_one.daily_target", 0));
        assertEquals("8000 steps", ((TextView) activity.findViewById(R.id.device_setting_target_steps)).getText().toString());
    }
}
