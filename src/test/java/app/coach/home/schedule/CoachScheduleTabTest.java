/*
 * Signs a coach in against a local RestServer holding a club with the schedule feature and checks
 * the home's schedule tab. The test waits for the login's services to store the feature flag
 * before building the home from the login's started intent, moves the pager to the second page,
 * and waits until a ClubWebSchedule fragment with a view exists. Its WebView's last URL must carry
 * the club id in the redirect parameter; the test then runs services until the sync has ended and
 * destroys the home.
 */
package app.coach.home.schedule;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.coach.home.view.CoachHomeActivity;
import app.core.BaseApplication;
import app.resources.ids.ViewIds;
import app.sync.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.schedule.webview.ClubWebSchedule;

/** K1: a coach of a club with the schedule signs in; the home's schedule tab shows the club's web schedule. */
@RunWith(RobolectricTestRunner.class)
public class CoachScheduleTabTest {

    /**
     * The 90 s timeout bounds the several waits on background services below.
     */
    @Test(timeout = 90_000)
    public void theScheduleTabShowsTheClubsWebSchedule() throws Exception {
        RestServer server = TestApi.standIn();
        // Club 3 with features.enable_schedule set to true; the user stored next coaches this
        // club.
        TestApi.call(server, "PUT", "/api/v0/club/3", "{\"id\":3,\"url_id\":\"gym\",\"name\":\"Gym\",\"domain\":\"gym.example\","
                + "\"android_application_id\":\"a\",\"ios_app_id\":\"i\",\"country_code\":\"NL\",\"street_name\":\"Main\",\"formatted_address\":\"Main 1\","
                + "\"lang\":\"nl\",\"gps_location\":{\"lat\":0,\"lng\":0},\"features\":{\"enable_schedule\":true}}");
        // club_ids and coach_club_ids both list 3, so the signed-in user is a coach of the club
        // stored above.
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\","
                + "\"lastname\":\"Lee\",\"name\":\"Ann Lee\",\"club_ids\":[3],\"coach_club_ids\":[3]}");
        // The login is started here, but its intent is kept and the home is built only after the
        // wait on the next line.
        android.content.Intent opened = shadowOf(SignIn.coachLogin()).getNextStartedActivity();
        // Building the home only after this flag is stored means its tabs are set up with the
        // schedule already enabled.
        SignIn.runServicesUntil(() -> BaseApplication.preferences.getBoolean("feature.enable_schedule", false));
        org.robolectric.android.controller.ActivityController<CoachHomeActivity> screen = Robolectric.buildActivity(CoachHomeActivity.class, opened).setup();
        CoachHomeActivity home = screen.get();

        ((ViewPager) home.findViewById(ViewIds.pager)).setCurrentItem(1);
        ClubWebSchedule[] schedule = new ClubWebSchedule[1];
        // Scans the home's fragments again on each round while services run, keeping one whose
        // view exists.
        SignIn.runServicesUntil(() -> {
            for (Fragment page : home.getSupportFragmentManager().getFragments()) {
                if (page instanceof ClubWebSchedule && page.getView() != null) schedule[0] = (ClubWebSchedule) page;
            }
            return schedule[0] != null;
        });
        assertNotNull("no schedule tab", schedule[0]);
        String url = shadowOf((WebView) schedule[0].getView().findViewById(R.id.webview)).getLastLoadedUrl();
        // getQueryParameter returns the decoded redirect, so the check looks for pref_club=3 in
        // plain text, 3 being the club stored above.
        assertTrue(url, Uri.parse(url).getQueryParameter("redirect").contains("pref_club=3"));
        // The login's sync ends within the test (a sync left running goes on in the next test's preferences), and the home,
        // which listens on the static buses, ends with it.
        SignIn.runServicesUntil(() -> fit.android.common.app.AppBase.prefs.getLong("timestamp_last_sync_started", 0L) > 0
                && fit.android.common.structure.domain.prefs.sync.SyncTimestamps.getSyncTimestamp(fit.android.common.structure.domain.sync.SyncTimestampKey.SYNC).getMillis()
                >= fit.android.common.app.AppBase.prefs.getLong("timestamp_last_sync_started", 0L));
        // The home is destroyed only after the sync check, so it stays open until its sync has
        // finished.
        screen.pause().stop().destroy();
    }
}
