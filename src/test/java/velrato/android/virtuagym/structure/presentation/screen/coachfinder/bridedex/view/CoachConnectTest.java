/*
 * Drives the coach finder end to end under Robolectric against the RestServer from
 * TestApi.standIn(): two coach profiles and a signed-in club member are stored, the finder is
 * opened through the home screen's coach finder link, and a tapped row starts BrideDexActivity.
 * Every activity built through opened() is recorded in screens, so tearDown can end each one and
 * then stop the server. Asynchronous work is awaited by polling loops that call idle(1) and
 * re-check a condition, each capped at 500 rounds, so a screen that never updates ends the loop
 * and leaves the next assertion to fail.
 */
package velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.norleto.view.NorleToActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A member opens the coach finder's link, taps a coach and connects: the server adds the member to the coach's clients; the finder
 * opened again lists that coach first, with its check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class CoachConnectTest {
    /**
     * Assigned in finderOfTwoCoaches, which each test calls first, and stopped in tearDown.
     */
    private RestServer server;
    /**
     * Every controller passed to opened(), in opening order; the first test opens the home screen
     * and the finder twice, so it adds two of each plus the detail screen.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> screens = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        // The screens are left, as a user does, so they stop hearing the static buses in later tests.
        for (org.robolectric.android.controller.ActivityController<?> screen : screens) {
            // Pause, stop and destroy undo setup's resume, start and create, in that reverse
            // order, for each controller.
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    /**
     * The controller is recorded before setup runs, so tearDown ends it even if setup throws;
     * setup takes the activity through create, start, resume and visible.
     */
    private <T extends Activity> T opened(org.robolectric.android.controller.ActivityController<T> screen) {
        screens.add(screen);
        return screen.setup().get();
    }

    /**
     * Each round sleeps 20 ms so work on other threads, such as server calls, can move on, then
     * runs what is queued on the main looper; a 500-round loop therefore sleeps about ten seconds
     * at most.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aMemberConnectsWithACoachFromTheFinder() throws Exception {
        NorleToActivity finder = finderOfTwoCoaches();
        RecyclerView coaches = finder.findViewById(R.id.coach_list);
        // Before connecting, the coach of profile 10 is the first row; the check after connecting
        // expects the connected coach of profile 5 on top.
        assertEquals("Lee Ek", ((TextView) coaches.getChildAt(0).findViewById(R.id.coach_name)).getText().toString());
        // The system's part: the window gets the status bar's inset, and its decor draws the bar's background.
        finder.getWindow().getDecorView().dispatchApplyWindowInsets(new android.view.WindowInsets.Builder()
                .setInsets(android.view.WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, 24, 0, 0))
                .setInsetsIgnoringVisibility(android.view.WindowInsets.Type.statusBars(), android.graphics.Insets.of(0, 24, 0, 0))
                .setVisible(android.view.WindowInsets.Type.statusBars(), true).build());
        // Row 1 is the coach of profile 5, whose client list on the server is polled below.
        coaches.getChildAt(1).performClick();

        // getNextStartedActivity returns the intent the row click started, so the detail screen is
        // built with the extras the finder put on it.
        BrideDexActivity detail = opened(Robolectric.buildActivity(BrideDexActivity.class, shadowOf(finder).getNextStartedActivity()));
        View card = detail.findViewById(R.id.connect_disconnect_with_coach_card);
        TextView connect = card.findViewById(R.id.bottom_action_bar);
        // The card's action bar shows (empty) before the coach is ready: wait for its connect action.
        for (int i = 0; i < 500 && (!connect.isShown() || !detail.getString(R.string.connect_with_coach).contentEquals(connect.getText())); i++) {
            idle(1);
        }
        assertEquals(detail.getString(R.string.connect_with_coach), connect.getText().toString());

        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        connect.performClick();
        String clients = "";
        // Polls coach 5's clients in club 7 until they name member 42, the ids given to
        // SignedIn.clubMember; idle(1) runs before each request so the click's call can reach the
        // server first.
        for (int i = 0; i < 500 && !clients.contains("\"member_id\":42"); i++) {
            idle(1);
            clients = TestApi.call(server, "GET", "/v1/club/7/coach/5/clients", null);
        }
        assertTrue(clients, clients.contains("\"member_id\":42"));
        // The connect action hides only once the response is handled on the main looper, so this
        // waits for it instead of asserting at once.
        for (int i = 0; i < 500 && connect.isShown(); i++) {
            idle(1);
        }
        assertTrue("the card still offers to connect", !connect.isShown());

        // openFinder goes through the link again and waits for two rows, so this list is a fresh
        // load from the server, not the earlier screen.
        coaches = openFinder().findViewById(R.id.coach_list);
        assertEquals("Kim Ray", ((TextView) coaches.getChildAt(0).findViewById(R.id.coach_name)).getText().toString());
        // The connected coach's check is VISIBLE; the other row's check must be GONE, not
        // INVISIBLE.
        assertEquals(View.VISIBLE, coaches.getChildAt(0).findViewById(R.id.connected_with_coach_checkmark).getVisibility());
        assertEquals(View.GONE, coaches.getChildAt(1).findViewById(R.id.connected_with_coach_checkmark).getVisibility());
    }

    @Test
    public void aTappedCoachOpensTheProfileWhenTheWindowDrawsNoStatusBarBackground() throws Exception {
        // No window insets are dispatched here before the tap, unlike the first test; only the
        // started intent's target is checked and no detail screen is built.
        NorleToActivity finder = finderOfTwoCoaches();
        ((RecyclerView) finder.findViewById(R.id.coach_list)).getChildAt(1).performClick();

        Intent profile = shadowOf(finder).getNextStartedActivity();
        assertEquals(BrideDexActivity.class.getName(), profile.getComponent().getClassName());
    }

    /** Two coaches on the stand-in, a member of their club with the coach finder on: the finder, once it lists both. */
    private NorleToActivity finderOfTwoCoaches() throws Exception {
        // A new server for each test; tearDown stops it.
        server = TestApi.standIn();
        // Profiles 5 and 10 are PUT straight to the server; their member ids match the profile ids
        // and their user ids differ.
        TestApi.call(server, "PUT", "/v1/coach_profiles/5", "{\"member_id\":5,\"user_id\":15,\"first_name\":\"Kim\",\"last_name\":\"Ray\","
                + "\"job_title\":\"Trainer\",\"gender\":\"f\",\"bio\":\"Strength\"}");
        TestApi.call(server, "PUT", "/v1/coach_profiles/10", "{\"member_id\":10,\"user_id\":20,\"first_name\":\"Lee\",\"last_name\":\"Ek\","
                + "\"job_title\":\"Trainer\",\"gender\":\"f\",\"bio\":\"Yoga\"}");
        // Club 7 and member 42 must match the path and member_id the first test polls for;
        // enable_coach_finder is set true in the club's settings JSON.
        SignedIn.clubMember(server, 7, 42, "{\"enable_coach_finder\":true}");
        return openFinder();
    }

    /** The member opens the coach finder's link: the finder, once it lists both coaches. */
    private NorleToActivity openFinder() throws Exception {
        // The home screen is only the entry point: handling the link makes it start
        // NorleToActivity, whose intent is read back from its shadow.
        Activity home = opened(Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("clubapp://app.clubapp.example/fitness/coachfinder"))));
        NorleToActivity finder = opened(Robolectric.buildActivity(NorleToActivity.class, shadowOf(home).getNextStartedActivity()));
        RecyclerView coaches = finder.findViewById(R.id.coach_list);
        // Waits until the RecyclerView holds two children; if it never fills, the loop ends after
        // 500 rounds and the callers' getChildAt checks fail.
        for (int i = 0; i < 500 && coaches.getChildCount() < 2; i++) {
            idle(1);
        }
        return finder;
    }
}
