/*
 * Follows a member from a settings deep link through the settings screen to account settings and
 * picks a height of 181 cm. The test then syncs from the settings row and polls the server until
 * the height has been pushed. It waits for the whole sync to end and reopens the account screen to
 * see the height that the sync's download brought back. Switching the distance unit to miles then
 * starts another sync, and the test checks that the height reads in feet and inches. opened and
 * syncEnded are the helpers that find the next screen and tell when a sync has finished.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.resources.ids.ViewIds;
import app.sync.SignIn;
import app.ui.heightpicker.HeightPickerDialog;
import android.widget.TextView;

import app.dialog.base.RadioGroupDialog;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;

/** A member picks a new height on the account settings the settings link leads to; the sync from the settings sends it, and the download brings it back (the row shows it) (in inches after a switch to miles). */
@RunWith(RobolectricTestRunner.class)
public class HeightSentTest {

    /**
     * Takes started intents off the shadow until one targets the given class and builds it.
     * Intents for other screens are dropped, and the method throws if none matches.
     */
    private static Activity opened(Activity from, Class<? extends Activity> type) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, next).setup().get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not opened");
    }

    @Test(timeout = 90_000)
    public void aPickedHeightReachesTheServer() throws Exception {
        RestServer server = TestApi.standIn();
        SignedIn.member(server);
        // The deep link makes the home screen start the settings screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("clubapp://app.clubapp.example/fitness/settings"))).setup().get();
        Activity settings = opened(home, SettingsActivity.class);
        settings.findViewById(ViewIds.account_settings).performClick();
        Activity account = opened(settings, AccountSettingsActivity.class);

        account.findViewById(ViewIds.height_view).performClick();
        ShadowLooper.idleMainLooper();
        HeightPickerDialog picker = (HeightPickerDialog) ShadowDialog.getLatestDialog();
        picker.cmPicker.setValue(181);
        picker.findViewById(ViewIds.button_ok).performClick();
        // The account screen is closed before syncing from the settings screen, as a user going
        // back would close it.
        account.finish();

        settings.findViewById(ViewIds.sync_settings).performClick();
        String[] sent = {""};
        // A failed request counts as nothing sent yet, and the poll repeats.
        SignIn.runServicesUntil(() -> {
            try {
                sent[0] = TestApi.call(server, "GET", "/v0/syvevio", null);
            } catch (Exception notYet) {
                sent[0] = "";
            }
            return sent[0].contains("height");
        });
        assertTrue(sent[0], sent[0].contains("\"height\"") && sent[0].contains("181"));
        // The push alone is not enough: the test waits for the whole sync so that its download has
        // run before the row is read.
        SignIn.runServicesUntil(HeightSentTest::syncEnded);
        settings.findViewById(ViewIds.account_settings).performClick();
        account = opened(settings, AccountSettingsActivity.class);
        // the sync's download, which reads the height back from the body values, came after the push
        assertEquals("181 cm", ((TextView) account.findViewById(ViewIds.height_view)).getText().toString());
        // miles: the account's own sync sends the unit; its download brings the height back, in inches
        long before = app.core.BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L);
        account.findViewById(ViewIds.distance_unit_view).performClick();
        ((RadioGroupDialog) ShadowDialog.getLatestDialog()).radioGroup.getChildAt(1).performClick();
        // Waits until a newer sync has started and has also ended.
        SignIn.runServicesUntil(() -> app.core.BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L) > before && syncEnded());
        account.finish();
        settings.findViewById(ViewIds.account_settings).performClick();
        // 181 cm is about 71.3 inches, and 71 inches is 5 feet 11, the text the row should show.
        assertEquals("5' 11\"", ((TextView) opened(settings, AccountSettingsActivity.class).findViewById(ViewIds.height_view)).getText().toString());
    }

    /**
     * Compares the last recorded sync time with the last start. When no sync has started, the
     * start reads as 0, so the method returns true unless the sync time is negative.
     */
    private static boolean syncEnded() {
        return app.core.BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L)
                <= app.elralor.db.ClubManager.getSyncTimestamp(app.sync.SyncType.SYNC).getMillis();
    }
}
