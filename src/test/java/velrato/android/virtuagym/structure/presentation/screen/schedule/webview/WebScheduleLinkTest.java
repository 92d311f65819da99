package velrato.android.virtuagym.structure.presentation.screen.schedule.webview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core.BaseApplication;
import fit.android.common.structure.domain.prefs.sync.SyncTimestamps;
import fit.android.common.structure.domain.sync.SyncTimestampKey;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** C5: a club employee follows the schedule link; the club's web schedule opens in its web view. */
@RunWith(RobolectricTestRunner.class)
public class WebScheduleLinkTest {

    @Test(timeout = 90_000)
    public void theScheduleLinkOpensTheClubsWebSchedule() throws Exception {
        RestServer server = TestApi.standIn();
        // Club id 3 must agree with employee_club_ids below and with the pref_club=3 asserted at
        // the end.
        SignedIn.clubMember(server, 3, 7, "{\"enable_schedule\":true}");
        TestApi.call(server, "PUT", "/api/v0/user/current", "{\"employee_club_ids\":[3]}");
        // The service's handler runs on the test thread, but the sync it starts can finish later,
        // which is why the loop below polls.
        Robolectric.buildIntentService(SyncService.class, new Intent("CLUB_SYNC")).create().handleIntent().destroy();
        // Until the sync has ended (it stores the clubs after the profile).
        for (int i = 0; i < 400 && !(BaseApplication.preferences.prefs.contains("profile.employee_clubs")
                && SyncTimestamps.getSyncTimestamp(SyncTimestampKey.SYNC).getMillis() >= BaseApplication.prefs.getLong("timestamp_last_sync_started", 0L)); i++) {
            // The loop runs at most 400 rounds of 50 ms, about 20 seconds. If the condition never
            // holds, the test goes on and fails at the assertions.
            Thread.sleep(50);
            // Idling the main looper runs the callbacks the sync posted to it.
            ShadowLooper.idleMainLooper();
        }

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("clubapp://app.clubapp.example/fitness/club/schedule"))).setup().get();
        // The home screen forwards the deep link by starting another activity, and that intent is
        // taken from its shadow.
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The schedule screen is built with the forwarded intent, so it sees whatever the home
        // screen put in it.
        Activity schedule = Robolectric.buildActivity(ScheduleWebviewActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();

        // The WebView shadow records the URL it was asked to load instead of loading it.
        String url = shadowOf((WebView) schedule.findViewById(R.id.webview)).getLastLoadedUrl();
        // The URL is passed as the assertion message so that a failure shows it.
        assertTrue(url, url.startsWith("http://gym.example/autologin?") && Uri.parse(url).getQueryParameter("redirect").contains("/classes/week/"));
        assertTrue(url, Uri.parse(url).getQueryParameter("redirect").contains("pref_club=3"));
    }
}
