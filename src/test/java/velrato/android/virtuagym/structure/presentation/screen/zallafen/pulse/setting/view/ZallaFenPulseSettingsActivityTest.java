/*
 * Seeds a stored max heart rate of 190 and a birth date, builds the Pulse settings screen and
 * checks that the row shows 190. It then resets the value in the row's dialog and confirms with
 * OK. The expected value is not a fixed number but whatever UserDetails estimates from the stored
 * profile, and both the preference and the row text must equal it.
 */
package velrato.android.virtuagym.structure.presentation.screen.zallafen.pulse.setting.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.core.BaseApplication;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.profile.store.UserDetails;
import app.resources.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import app.ui.dialog.setting.MaxHeartRateDialog;
import app.units.DpConverter;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.standin.TestApi;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.pro.ryu.R;

/** The Pulse belt's settings: the max heart rate row opens its editor, and the value stored there is shown on the row. */
@RunWith(RobolectricTestRunner.class)
public class ZallaFenPulseSettingsActivityTest {

    @Test
    public void theMaxHeartRateSetInItsDialogIsStoredAndShown() {
        Context context = RuntimeEnvironment.getApplication();
        // Both keys are committed before the activity is built, so the row starts at 190 and the
        // reset below must replace it.
        BaseApplication.preferences.prefs.edit().putInt("profile.max_heart_rate", 190).putString("profile.birthdate", "01-01-1980").commit();
        ZallaFenPulseSettingsActivity activity = Robolectric.buildActivity(ZallaFenPulseSettingsActivity.class).setup().get();
        TextView row = activity.findViewById(R.id.device_setting_max_heart_rate);
        assertEquals("190", row.getText().toString());

        activity.findViewById(R.id.device_setting_max_heart_rate_container).performClick();
        MaxHeartRateDialog dialog = (MaxHeartRateDialog) ShadowDialog.getLatestDialog();
        // Idled after the dialog opens so its setup has run before its buttons are pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Reset comes first and OK second, and the value checked afterwards is what OK leaves
        // stored after the reset.
        dialog.findViewById(ViewIds.button_reset).performClick();
        dialog.findViewById(ViewIds.button_ok).performClick();

        // Computed after the clicks by a fresh UserDetails reading the same preferences, so the
        // test does not hard-code a number tied to the profile.
        int estimate = new UserDetails().getEstimatedMaxHeartRate();
        assertEquals(estimate, BaseApplication.preferences.getInt("profile.max_heart_rate", 0));
        // The row reference was taken before the dialog opened, so this also checks that the same
        // view was updated in place.
        assertEquals(String.valueOf(estimate), row.getText().toString());
    }
}
