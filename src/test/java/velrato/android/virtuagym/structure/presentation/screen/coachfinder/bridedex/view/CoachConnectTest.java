package velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.coach.profile.CoachProfile;
import app.deeplink.ActivityNavigator;
import app.workout.model.Gender;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** A member opens a coach from the coach finder and connects: the server adds the member to the coach's clients. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class CoachConnectTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aMemberConnectsWithACoachFromTheFinder() throws Exception {
        server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v1/coach_profiles/5", "{\"member_id\":5,\"user_id\":15,\"first_name\":\"Kim\",\"last_name\":\"Ray\","
                + "\"job_title\":\"Trainer\",\"gender\":\"f\",\"bio\":\"Strength\"}");
        Activity finder = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = finder;
        // The coach as the finder lists it (its tap opens the detail with the transition, which needs a device's status bar).
        CoachProfile coach = new CoachProfile(15, 5, "Kim", "Ray", "Trainer", null, Gender.FEMALE, "Strength", null, null, null,
                new ArrayList<>(), new ArrayList<>());
        navigator.openBrideDex(coach, true, null, new ArrayList<>());

        BrideDexActivity detail = Robolectric.buildActivity(BrideDexActivity.class, shadowOf(finder).getNextStartedActivity()).setup().get();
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
        for (int i = 0; i < 500 && !clients.contains("member_id"); i++) {
            idle(1);
            clients = TestApi.call(server, "GET", "/v1/club/0/coach/5/clients", null);
        }
        assertTrue(clients, clients.contains("member_id"));
        for (int i = 0; i < 500 && connect.isShown(); i++) {
            idle(1);
        }
        assertTrue("the card still offers to connect", !connect.isShown());
    }
}
