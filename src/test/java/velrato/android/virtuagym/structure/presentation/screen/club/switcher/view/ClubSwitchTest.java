/*
 * Runs a club switch end to end against the RestServer that TestApi starts. The signed-in member's
 * club carries enable_priderel, while club 4, Beach Gym, carries only enable_schedule. A CLUB_SYNC
 * run of SyncService stores the clubs before HomeActivity opens the club deep link, which starts
 * ClubDetailActivity with its Switch club button. The switcher list is polled until it shows two
 * clubs and the Beach Gym row is clicked. The switcher must then finish with the stored feature
 * flags swapped to the new club's.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.BaseApplication;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** C3: a member of two clubs switches club from the club detail; the new club's features replace the old club's. */
@RunWith(RobolectricTestRunner.class)
public class ClubSwitchTest {

    /**
     * Searches the view tree depth first for the first Button whose text is Switch club. It
     * returns null when there is none, and the click below then throws.
     */
    private static Button switchButton(View view) {
        if (view instanceof Button && "Switch club".contentEquals(((Button) view).getText())) return (Button) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = switchButton(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test(timeout = 90_000)
    public void theSwitchBringsTheNewClubsFeatures() throws Exception {
        RestServer server = TestApi.standIn();
        // This features JSON belongs to the starting club, so enable_priderel must read false
        // after the switch.
        SignedIn.clubMember(server, 3, 7, "{\"enable_priderel\":true}");
        TestApi.call(server, "PUT", "/api/v0/club/4", "{\"id\":4,\"url_id\":\"beach\",\"name\":\"Beach Gym\",\"domain\":\"beach.example\","
                + "\"android_application_id\":\"a\",\"ios_app_id\":\"i\",\"country_code\":\"NL\","
                + "\"street_name\":\"Shore\",\"formatted_address\":\"Shore 1\",\"lang\":\"nl\",\"gps_location\":{\"lat\":0,\"lng\":0},"
                + "\"features\":{\"enable_schedule\":true}}");
        // Giving the current user club ids 3 and 4 is what the two-row wait below counts on.
        TestApi.call(server, "PUT", "/api/v0/user/current", "{\"club_ids\":[3,4]}");
        // The intent service is created, handles one CLUB_SYNC intent and is destroyed, all
        // synchronously.
        Robolectric.buildIntentService(SyncService.class, new Intent("CLUB_SYNC")).create().handleIntent().destroy();
        // Until the club sync has ended (left running, it would end in a later test's Application).
        app.sync.SignIn.runServicesUntil(app.sync.SignIn::syncEnded);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("clubapp://app.clubapp.example/fitness/club"))).setup().get();
        Activity detail = Robolectric.buildActivity(ClubDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        switchButton(detail.findViewById(R.id.club_contact_card)).performClick();
        Intent switcherIntent = shadowOf(detail).getNextStartedActivity();

        ClubSwitcherActivity switcher = null;
        ListView list = null;
        // The loop runs at most 400 rounds of 50 ms, about 20 s, until the list has an adapter
        // with at least two rows. On every 40th round, starting with the first, a fresh switcher
        // is built from the same Intent, so a screen created before the clubs were stored gets
        // replaced.
        for (int i = 0; i < 400 && (list == null || list.getAdapter() == null || list.getAdapter().getCount() < 2); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            if (i % 40 == 0) {
                switcher = Robolectric.buildActivity(ClubSwitcherActivity.class, switcherIntent).setup().get();
                list = switcher.findViewById(R.id.club_switcher_list);
            }
        }
        // A linear search finds the Beach Gym row. It has no upper bound and depends on the wait
        // above having listed that club.
        int beach = 0;
        while (!"Beach Gym".contentEquals(((TextView) list.getAdapter().getView(beach, null, list)).getText())) beach++;
        shadowOf(list).performItemClick(beach);
        // The wait ends when the switcher finishes, after at most about 10 s.
        for (int i = 0; i < 500 && !switcher.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(switcher.isFinishing());
        // Features are read from preferences under the feature. prefix. The default false makes a
        // missing key count as disabled, so the old club's flag must be gone or false.
        assertTrue(BaseApplication.preferences.getBoolean("feature.enable_schedule", false));
        assertFalse(BaseApplication.preferences.getBoolean("feature.enable_priderel", false));
    }
}
