/*
 * Walks a club member from the home screen to the access settings and checks the grant-access
 * switch and its subtitle against the end time the server holds. Access is first granted at the
 * server. The test then navigates from Home to the Profile tab, the Settings menu and the access
 * settings, and waits until the subtitle shows that end. Next it revokes and regrants through the
 * switch and its confirmation dialog, and compares the subtitle with the end the server now
 * reports. tearDown stops the server and clears SyncService.component.
 */
package velrato.android.common.structure.presentation.screen.grantaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.text.DateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.home.me.profile.view.ProfileView;
import app.resources.ids.ViewIds;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.screen.grantaccess.view.GrantAccessSettingsActivity;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class GrantAccessSettingsTest {

    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    /** Support's access, granted at the server until tomorrow, shows as granted till then (not till the server's clock); revoked and granted again, till the new end. */
    @Test(timeout = 60_000)
    public void grantedAccessShowsItsOwnEnd() throws Exception {
        server = TestApi.standIn();
        SignedIn.clubMember(server, 12, 77, "{}");
        // The access end is in epoch seconds, one day ahead: for a clock at 1,000,000 s it is
        // 1,000,000 + 86,400 = 1,086,400.
        long until = System.currentTimeMillis() / 1000 + 24 * 3600;
        // club_id 12 is the club the member was given in the line above.
        TestApi.call(server, "PUT", "/v0/user/current/support_access?club_id=12", "{\"access_until\":" + until + "}");

        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        int tab = 0;
        // Finds the index of the Profile tab; the loop has no bound, so a home screen without one
        // ends in an IndexOutOfBoundsException.
        while (!(home.navigationPresenter.getItems().get(tab).view instanceof ProfileView)) {
            tab++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(tab);
        // The settings item starts SettingsActivity, whose intent getNextStartedActivity hands to
        // Robolectric on the next line.
        shadowOf(home).clickMenuItem(R.id.settings);
        ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SettingsActivity settings = settingsScreen.get();
        settings.findViewById(ViewIds.access_settings).performClick();
        GrantAccessSettingsActivity access = Robolectric.buildActivity(GrantAccessSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        TextView subtitle = access.findViewById(R.id.grant_access_subtitle);
        // DateFormat style 2 is MEDIUM for the date and 3 is SHORT for the time; the seconds are
        // multiplied by 1000 because Date takes milliseconds.
        String granted = access.getString(R.string.granted_till, DateFormat.getDateTimeInstance(2, 3).format(new Date(until * 1000)));
        // Waits up to 500 × 20 ms = 10 s for the subtitle, which fills in after the screen has
        // loaded.
        for (int i = 0; i < 500 && !granted.equals(subtitle.getText().toString()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(((CompoundButton) access.findViewById(R.id.grant_access_switch)).isChecked());
        assertEquals(granted, subtitle.getText().toString());

        // revoked, then granted again: the end the server gives the new access shows
        CompoundButton grant = access.findViewById(R.id.grant_access_switch);
        // Each pass clicks the container, confirms with OK and waits up to 10 s until the switch
        // matches on: first revoked (false), then granted again (true).
        for (boolean on : new boolean[] {false, true}) {
            access.findViewById(R.id.grant_access_switch_container).performClick();
            ((app.dialog.base.OkCancelDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
            for (int i = 0; i < 500 && grant.isChecked() != on; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        }
        // Reads the end the server stored for the new grant from result.access_until.
        long newUntil = com.google.gson.JsonParser.parseString(TestApi.call(server, "GET", "/v0/user/current/support_access?club_id=12", null))
                .getAsJsonObject().getAsJsonObject("result").get("access_until").getAsLong();
        // The new grant must end later than the first, so a subtitle that still showed the old end
        // would fail the next check.
        assertTrue(newUntil > until);
        assertEquals(access.getString(R.string.granted_till, DateFormat.getDateTimeInstance(2, 3).format(new Date(newUntil * 1000))),
                subtitle.getText().toString());
        // Ended as the user leaves it: it listens on the static sync buses (a later test's sync set off its timer).
        settingsScreen.pause().stop().destroy();
    }
}
