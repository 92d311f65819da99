/*
 * Runs the challenges overview activity against a test server and waits, by polling the main
 * looper, for the grid to fill. The first test seeds two challenges and checks that each is shown
 * once by name. The second signs in and reaches the overview through the home activity's link. It
 * deletes the challenge after it is listed, then presses join on the card and on the challenge's
 * own page, expecting the server's refusal message in a dialog each time.
 */
package app.challenge.overview;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.InfoDialog;
import app.paging.PagingLoader;
import app.resources.ResourceIds;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.view.ChallengeDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.challenge.overview.ChallengeOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** S10: the challenges overview lists the joined and the other challenges from the server, each once. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeOverviewScreenTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsEachChallengeOnce() throws Exception {
        // The profile's club and user are set before the activity starts.
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7).putInt("profile.userid", 3).apply();
        server = TestApi.start();
        new PagingLoader().load(TestApi.store("challenge/5", "{\"id\":5,\"name\":\"10k steps\",\"goal\":10000,\"progress\":25,\"is_joined\":1}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("challenge/6", "{\"id\":6,\"name\":\"Plank month\",\"goal\":30,\"progress\":0,\"is_joined\":0}")).toBlocking().value();

        ChallengeOverviewActivity activity = Robolectric.buildActivity(ChallengeOverviewActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.grid);
        // Waits up to 500 × 20 ms for an adapter holding at least two challenges.
        for (int i = 0; i < 500 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Without an explicit measure and layout the grid creates no child views and
        // getChildCount() stays 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);

        assertEquals(2, grid.getAdapter().getItemCount());
        // Names go into a set, so order does not matter. Together with the count of 2, an equal
        // set means each challenge appears exactly once.
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.challenge_name)).getText().toString());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("10k steps", "Plank month")), names);
    }

    /** The message dialog shown last, once shown: the text it reads. */
    private static String shownMessage() throws Exception {
        // Stops when the latest dialog is an InfoDialog that is showing. If none appears in time,
        // reading its text fails the test.
        for (int i = 0; i < 500 && !(ShadowDialog.getLatestDialog() instanceof InfoDialog && ShadowDialog.getLatestDialog().isShowing()); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(ResourceIds.text)).getText().toString();
    }

    /** A join the server refuses (the challenge is gone from it) shows the server's message, on the overview's card and on the challenge's page. */
    @Test(timeout = 120_000)
    public void aRefusedJoinShowsTheServersMessage() throws Exception {
        server = TestApi.standIn();
        // Signs in as a club member on the server from TestApi.standIn(), so the join calls are
        // made as that member.
        SignedIn.clubMember(server, 3, 7, "{}");
        // The challenge must exist on the server now so that it is listed on the overview.
        TestApi.call(server, "PUT", "/v0/challenge/6", "{\"id\":6,\"name\":\"Plank month\",\"goal\":30,\"progress\":0,\"is_joined\":0}");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("clubapp://app.clubapp.example/fitness/challenge"))).setup();
        // The overview is built from the intent the home activity started, so it opens as it would
        // after the link.
        ActivityController<ChallengeOverviewActivity> overview = Robolectric.buildActivity(ChallengeOverviewActivity.class,
                Shadows.shadowOf(home.get()).getNextStartedActivity()).setup();
        RecyclerView grid = overview.get().findViewById(R.id.grid);
        for (int i = 0; i < 500 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 1); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        // Deleted only after the card is shown, so the later joins are refused by the server.
        TestApi.call(server, "DELETE", "/v0/challenge/6", null);

        grid.getChildAt(0).findViewById(R.id.join_challenge_button).performClick();
        assertEquals("Not found", shownMessage());
        // Dismissing matters: shownMessage() waits for a showing dialog, so the next call would
        // otherwise return this one at once.
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the card starts the challenge's page, which is built from that started intent.
        grid.getChildAt(0).performClick();
        ActivityController<ChallengeDetailActivity> page = Robolectric.buildActivity(ChallengeDetailActivity.class,
                Shadows.shadowOf(overview.get()).getNextStartedActivity()).setup();
        page.get().findViewById(R.id.join_challenge_button).performClick();
        assertEquals("Not found", shownMessage());
        // Activities are torn down newest first.
        page.pause().stop().destroy();
        overview.pause().stop().destroy();
        home.pause().stop().destroy();
    }
}
