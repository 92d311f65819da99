/*
 * Runs the add-club flow end to end against a local test server. A member is signed in on the
 * server, and a plain activity acts as the finder and opens club 9 through ActivityNavigator.
 * ClubDetailActivity is then built from the intent that was started. After the add button is
 * tapped, the test waits for the button to hide and then reads the member's clubs back from the
 * server over HTTP.
 */
package app.club.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;

import app.club.detail.contact.ClubContactItem;
import app.clubdetail.model.ClubDetailItem;
import app.deeplink.ActivityNavigator;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** A signed-in member opens a club from the club finder and adds it: the server makes it the member's club. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class AddClubTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aClubFromTheFinderBecomesTheMembersClub() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        Activity finder = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = finder;
        // A club of the finder's map that is not the member's.
        ClubDetailItem club = new ClubDetailItem(9L, new ClubContactItem("Harbour Gym", "", 0, null, null, null, null, true), null, null, null);
        // The club is marked not selected, so the screen is expected to offer the add button.
        club.setSelected(false);
        navigator.openClubDetail(club);
        // The screen gets the exact intent the navigator started, so club 9 reaches it through
        // that intent's contents.
        ClubDetailActivity screen = Robolectric.buildActivity(ClubDetailActivity.class, shadowOf(finder).getNextStartedActivity()).setup().get();
        // Runs the tasks that setup posted to the main looper, before the button's visibility is
        // read.
        ShadowLooper.idleMainLooper();
        View add = screen.findViewById(R.id.add_club_button);
        assertEquals(View.VISIBLE, add.getVisibility());

        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        add.performClick();
        // Polls at most 500 times, 20 ms apart, so about 10 s of wall time. Each round runs the
        // main looper so that work started by the click can post its result, and the loop ends
        // early once the button is no longer visible.
        for (int i = 0; i < 500 && add.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(View.GONE, add.getVisibility());
        HttpURLConnection get = (HttpURLConnection) new URL(server.url() + "/v0/user/current/clubs").openConnection();
        // Basic auth: the header carries the Base64 of the e-mail and the password joined by a
        // colon.
        get.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("ann@example.org:secret1".getBytes(StandardCharsets.UTF_8)));
        // The \A delimiter makes Scanner return the whole body as one token, and the club sits
        // under result.
        JSONObject sent = new JSONObject(new Scanner(get.getInputStream()).useDelimiter("\\A").next()).getJSONObject("result");
        // 9 is the id given to the ClubDetailItem above, so the server stored the club the screen
        // was opened for.
        assertEquals(9L, sent.getLong("club_id"));
    }
}
