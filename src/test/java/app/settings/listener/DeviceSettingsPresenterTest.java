/*
 * Exercises the One band's settings screen, which is opened through the navigator the way the
 * devices list opens it. The type helper clicks a row, fills and confirms the dialog that opens,
 * then waits for the expected text. The tests check the shown values and whether the sync button
 * is enabled, and they differ in whether a birthdate is stored first.
 */
package app.settings.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import app.core.BaseApplication;
import app.deeplink.ActivityNavigator;
import app.resources.ids.ViewIds;
import app.ui.dialog.setting.EditTextDialog;
import app.zallafen.one.device.ZallaFenOneDevice;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.one.setting.view.ZallaFenOneSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The One band's settings: a new name is shown with the band's prefix and offers sync; a zero step target takes it back. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsPresenterTest {

    /**
     * Polls up to 250 times, 20 ms apart (about 5 s), running the main looper each time, because
     * the shown text may only be set once queued main-thread work has run.
     */
    private static void type(ZallaFenOneSettingsActivity screen, int row, String text, int shownId, String shown) throws Exception {
        screen.findViewById(row).performClick();
        // The row click must have opened an EditTextDialog, or this cast fails.
        EditTextDialog dialog = (EditTextDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.input)).setText(text);
        dialog.findViewById(ViewIds.button_ok).performClick();
        TextView view = screen.findViewById(shownId);
        for (int i = 0; i < 250 && !shown.contentEquals(view.getText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(shown, view.getText().toString());
    }

    @Test(timeout = 60_000)
    public void renamingTheBandOffersSyncAndAZeroStepTargetTakesItBack() throws Exception {
        // Length and birthdate are committed synchronously before the screen opens; the second
        // test removes the birthdate, and sync then stays disabled.
        BaseApplication.preferences.prefs.edit().putFloat("profile.length", 180f).putString("profile.birthdate", "01-01-1990").commit();
        ZallaFenOneSettingsActivity screen = openBandSettings();
        assertFalse(screen.findViewById(R.id.device_sync_now).isEnabled());

        // "Desk" is shown as "NEO-Desk", and the changed name enables sync.
        type(screen, R.id.device_setting_name_container, "Desk", R.id.device_setting_name, "NEO-Desk");
        assertTrue(screen.findViewById(R.id.device_sync_now).isEnabled());

        // A step target of 0 is shown as a dash and disables sync again.
        type(screen, R.id.device_setting_target_steps_container, "0", R.id.device_setting_target_steps, "-");
        assertFalse(screen.findViewById(R.id.device_sync_now).isEnabled());
    }

    @Test(timeout = 60_000)
    public void withoutAStoredBirthdateTheBandsSettingsOpenAndOfferNoSync() throws Exception {
        BaseApplication.preferences.prefs.edit().putFloat("profile.length", 180f).remove("profile.birthdate").commit();
        ZallaFenOneSettingsActivity screen = openBandSettings();

        type(screen, R.id.device_setting_name_container, "Desk", R.id.device_setting_name, "NEO-Desk");
        assertFalse(screen.findViewById(R.id.device_sync_now).isEnabled());
    }

    /** The band's settings, as the navigator opens them from the devices list. */
    private static ZallaFenOneSettingsActivity openBandSettings() {
        // A bare FragmentActivity gives the navigator an activity to start the settings screen
        // from.
        Activity devices = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = devices;
        navigator.openDeviceSettings(new ZallaFenOneDevice());
        // The intent the navigator started builds the settings activity, so the screen gets
        // whatever openDeviceSettings put into it.
        ZallaFenOneSettingsActivity screen = Robolectric.buildActivity(ZallaFenOneSettingsActivity.class,
                shadowOf(devices).getNextStartedActivity()).setup().get();
        return screen;
    }
}
