/*
 * Drives the settings screen's logout end to end. The test first confirms that a known preference
 * key is present, then clicks the logout row and accepts the confirmation dialog. It then polls
 * until the key is gone and another activity has been started, and checks that this activity's
 * class name contains "Access".
 */
package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.BaseApplication;
import app.resources.ids.ViewIds;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class SettingsLogoutTest {

    /** Logging out from the settings clears the stored session and opens the sign-in screen. */
    @Test
    public void logoutClearsTheSessionAndOpensSignIn() throws Exception {
        // the progress screen's stored metric selection stands for the session's stored data
        BaseApplication.preferences.getSelectedMetrics();
        // The key must be present here, or its absence at the end would prove nothing about
        // logout.
        assertTrue(BaseApplication.preferences.prefs.contains("profile.selected_metrics_array"));

        org.robolectric.android.controller.ActivityController<SettingsActivity> controller = Robolectric.buildActivity(
                SettingsActivity.class, SettingsActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup();
        SettingsActivity settings = controller.get();
        settings.findViewById(ViewIds.logout_settings).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // the logout's clean-up runs in the background and hands its end back to the main thread
        for (int i = 0; i < 500 && (shadowOf(settings).peekNextStartedActivity() == null
                || BaseApplication.preferences.prefs.contains("profile.selected_metrics_array")); i++) {
            // Each pass runs queued main-thread work and then sleeps 20 ms. The loop stops after
            // 500 passes, about 10 s, even if neither condition has been met, so the assertions
            // below report the failure.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertFalse(BaseApplication.preferences.prefs.contains("profile.selected_metrics_array"));
        assertTrue(shadowOf(settings).getNextStartedActivity().getComponent().getClassName().contains("Access"));
        // Running the activity through the rest of its lifecycle ends it within this test.
        controller.pause().stop().destroy();
    }
}
