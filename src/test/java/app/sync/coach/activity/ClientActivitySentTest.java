/*
 * Walks the coach's screens end to end. It opens a client from the coach home, adds an activity
 * through the activity browser and planner, then pulls to refresh the client's info so the
 * client's sync sends it. It passes when the server's activities hold one with the client's user
 * id 200 and the log shows a request sent with act_as_user=200.
 */
package app.sync.coach.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.coach.clients.presenter.ElriTecListPresenterTest;
import app.coach.home.view.CoachHomeActivity;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.ElriTecDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The coach opens a client, adds an activity from the client's browser in the planner: it reaches the server as the client's. */
@RunWith(RobolectricTestRunner.class)
public class ClientActivitySentTest {
    /**
     * Kept in a field so stop() can shut the server down after each test.
     */
    private RestServer server;

    @After
    public void stop() {
        ElriTecListPresenterTest.leaveScreens();
        server.stop();
    }

    /**
     * Returns an empty string when the GET fails, so a poll just sees no match and keeps waiting
     * instead of throwing.
     */
    private static String held(RestServer server) {
        try {
            return TestApi.call(server, "GET", "/v0/activity", null);
        } catch (Exception none) {
            return "";
        }
    }

    @Test
    public void anActivityPlannedForTheClientReachesTheServerAsTheClients() throws Exception {
        server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v0/activity/definition/12", "{\"id\":12,\"name\":\"Squat\",\"type\":1,\"addable\":1}");
        CoachHomeActivity home = ElriTecListPresenterTest.clubCoachHome(server, "{}", "[]",
                "{\"member_id\":100,\"user_id\":200,\"club_id\":7,\"firstname\":\"Bo\",\"lastname\":\"Ek\"}");
        ElriTecDetailActivity detail = ElriTecListPresenterTest.openClient(home, "Bo Ek");
        detail.findViewById(R.id.fab).performClick();
        detail.findViewById(R.id.add_activity_button).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        ActivityBrowserActivity browser = Robolectric.buildActivity(ActivityBrowserActivity.class, started).setup().get();
        RecyclerView list = browser.findViewById(R.id.browser_list);
        // The list gets no children until it is measured and laid out. Each round idles the main
        // looper and lays it out at 1000 by 1000, for at most 500 rounds of 20 ms, about 10 s.
        for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
        }
        // With definition 12 seeded as addable, the first row is tapped to open the planner for
        // it.
        list.getChildAt(0).findViewById(ViewIds.container).performClick();
        Intent plan = shadowOf(browser).getNextStartedActivity();
        // The planner's class is read from the started intent, so the test builds whichever screen
        // the browser opened.
        Activity planner = Robolectric.buildActivity(Class.forName(plan.getComponent().getClassName()).asSubclass(Activity.class), plan).setup().get();
        for (int i = 0; i < 500 && !activity.planner.ActivityPlannerResultTest.activityLoaded((androidx.fragment.app.FragmentActivity) planner); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        planner.findViewById(ViewIds.add_activity_button).performClick();
        // The planner finishes once the activity is added, which is what this waits for.
        SignIn.runServicesUntil(planner::isFinishing);
        // Back on the client's info, the coach pulls it: the client's sync runs.
        ElriTecListPresenterTest.leaveAndReturn(detail);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = detail.findViewById(R.id.client_info).findViewById(ViewIds.swipe_refresh);
        // mListener is private, so reflection fetches the refresh listener and calls onRefresh as
        // a real pull would.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // (again every two seconds, as a sync running then may pass the pull by)
        int[] waited = {0};
        SignIn.runServicesUntil(() -> {
            // runServicesUntil polls every 50 ms, so every 40th poll comes about every 2 s. The
            // first poll (waited 0) pulls at once.
            if (waited[0]++ % 40 == 0) {
                try {
                    ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return held(server).contains("\"user_id\":200");
        });
        // Until the client's sync has ended (left running, it would end in a later test's Application).
        SignIn.runServicesUntil(SignIn::syncEnded);

        // The server's list is the failure message, to show what it held instead.
        assertTrue(held(server), held(server).contains("\"user_id\":200"));
        // sent acting as the client (the app's client logs each request it sends)
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Crashlytics").stream().anyMatch(log ->
                log.msg != null && log.msg.contains("/activity?act_as_club=") && log.msg.contains("act_as_user=200")));
    }
}
