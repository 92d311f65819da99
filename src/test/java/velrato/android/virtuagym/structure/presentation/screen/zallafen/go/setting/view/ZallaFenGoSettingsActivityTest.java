/*
 * Drives the Go band's settings screen through the same integer dialog a user fills in, then
 * checks both the stored preference and the screen's state. The profile values and an enabled
 * Bluetooth adapter are set before the activity is built. The two entries run in order on one
 * activity, so the second entry starts from the state the first one left.
 */
package velrato.android.virtuagym.structure.presentation.screen.zallafen.go.setting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.core.BaseApplication;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.resources.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import app.settings.presenter2.IntegerDialogListener;
import app.theme.color.Colored;
import app.ui.dialog.setting.EditTextDialog;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import server.standin.TestApi;
import velrato.android.common.structure.injection.ComponentProvider;

/** The Go band's settings: a typed step target is stored for the band and allows the sync; text that is no number clears it. */
@RunWith(RobolectricTestRunner.class)
public class ZallaFenGoSettingsActivityTest {

    @Test
    public void enteredStepTargetIsStoredAndUnreadableInputClearsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Written with commit before the activity is built, so the screen's setup sees these
        // profile values.
        BaseApplication.preferences.prefs.edit().putFloat("profile.length", 180f).putString("profile.birthdate", "01-01-1990").commit();
        // The adapter is switched on in its shadow before setup, so the screen is built with
        // Bluetooth enabled.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ZallaFenGoSettingsActivity activity = Robolectric.buildActivity(ZallaFenGoSettingsActivity.class).setup().get();

        enterTarget(activity, "8000");
        // The default of 0 makes a missing write fail this check instead of matching by chance.
        assertEquals(8000, BaseApplication.preferences.getInt("device.neo_health_go.daily_target", 0));
        assertEquals("8000 steps", activity.stepsText);
        assertTrue(activity.syncEnabled);

        // This runs on the same activity right after the valid entry, so the checks below show the
        // 8000 state being undone, not a state that was never set.
        enterTarget(activity, "lots");
        assertEquals("-", activity.stepsText);
        assertFalse(activity.syncEnabled);
    }

    /**
     * Builds a fresh EditTextDialog wired to the activity's presenter through
     * IntegerDialogListener, types the text and presses OK, so the value reaches the presenter
     * without the dialog being opened from a row on the screen.
     */
    private static void enterTarget(ZallaFenGoSettingsActivity activity, String text) {
        EditTextDialog dialog = new EditTextDialog(activity, new IntegerDialogListener(activity.presenter));
        // The dialog is shown before its input and OK button are looked up and used.
        dialog.show();
        ((EditText) dialog.findViewById(ViewIds.input)).setText(text);
        dialog.findViewById(ViewIds.button_ok).performClick();
    }
}
