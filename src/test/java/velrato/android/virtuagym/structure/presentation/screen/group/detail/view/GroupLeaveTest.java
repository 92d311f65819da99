/*
 * Stores a joined group 5 with 12 members on the server, opens GroupDetailActivity for it through
 * ActivityNavigator.openGroupDetail from a bare Activity, and waits until the screen's joined flag
 * is set. It fills a RoboMenu to check the leave item is visible, clicks the item through the
 * shadow, and polls the server's copy of the group until joined is false. The member count must
 * then read 11, and the image view must become visible.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;


import app.deeplink.ActivityNavigator;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

/** A member of a group leaves it from the group's menu: the server hears the leave and the join header shows again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class GroupLeaveTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aJoinedMemberLeavesTheGroup() throws Exception {
        server = TestApi.standIn();
        // The group is PUT to the v0 path the screen loads; joined true is the state the leave
        // item acts on.
        TestApi.call(server, "PUT", "/v0/group/5", "{\"group_id\":5,\"name\":\"Trail runners\",\"descr\":\"Hills\",\"language\":\"en\","
                + "\"joinable\":true,\"joined\":true,\"allowed_to_post\":true,\"nr_members\":12,\"club_id\":\"7\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        navigator.openGroupDetail(5);
        GroupDetailActivity screen = Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // joined is read as a field of the screen; it turns true once the group response is
        // handled on the main looper, which the loop drains.
        for (int i = 0; i < 500 && !screen.joined; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        RoboMenu menu = new RoboMenu(screen);
        // onCreateOptionsMenu is called directly on a RoboMenu so the leave item's visibility can
        // be read from that menu.
        screen.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.menu_leave_group).isVisible());
        shadowOf(screen).clickMenuItem(R.id.menu_leave_group);
        String sent = "";
        for (int i = 0; i < 500 && !sent.contains("\"joined\":false"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // The group is read back after each drain, so the loop ends as soon as the leave has
            // reached the server.
            sent = TestApi.call(server, "GET", "/v0/group/5", null);
        }

        // Leaving must both clear joined and lower nr_members from 12 to 11.
        assertTrue(sent, sent.contains("\"joined\":false") && sent.contains("\"nr_members\":11"));
        // The image view may show only after the server already holds the leave, so it is polled
        // on its own.
        for (int i = 0; i < 500 && screen.findViewById(R.id.image).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.image).getVisibility());
    }
}
