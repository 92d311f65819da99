package app.group.detail.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.group.detail.actions.GroupDetailPresenterTest;
import app.resources.ids.ViewIds;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.view.GroupMembersActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A tap on a group's member count opens the group's members: the members of that group, one row each. */
@RunWith(RobolectricTestRunner.class)
public class MessagePageLoaderTest {
    /**
     * Created by the test and stopped after it.
     */
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theMemberCountOpensTheGroupsMembers() throws Exception {
        server = TestApi.standIn();
        // nr_members is 2, matching the two members stored for group 5.
        TestApi.call(server, "PUT", "/v0/group/5", "{\"group_id\":5,\"name\":\"Trail runners\",\"descr\":\"Hills\",\"joinable\":true,"
                + "\"joined\":false,\"nr_members\":2,\"language\":\"en\",\"club_id\":\"7\",\"avatar\":\"\",\"header_image\":\"\"}");
        TestApi.call(server, "PUT", "/v0/group/5/members/1", "{\"user_id\":100,\"user_displayname\":\"Ann\",\"user_avatar\":\"\",\"is_online\":true}");
        TestApi.call(server, "PUT", "/v0/group/5/members/2", "{\"user_id\":2,\"user_displayname\":\"Bob\",\"user_avatar\":\"\"}");
        // A member of group 6, who must not appear in group 5's list.
        TestApi.call(server, "PUT", "/v0/group/6/members/3", "{\"user_id\":3,\"user_displayname\":\"Cy\",\"user_avatar\":\"\"}");
        GroupDetailActivity group = GroupDetailPresenterTest.openGroup(5);

        // header returns the member-count view; clicking it starts the members screen.
        GroupDetailPresenterTest.header(group).performClick();
        Intent next = null;
        // The intent may be started only after async work, so polls up to 1000 × 20 ms = 20 s for
        // it.
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(group).getNextStartedActivity();
        }
        GroupMembersActivity members = Robolectric.buildActivity(GroupMembersActivity.class, next).setup().get();
        View list = members.findViewById(ViewIds.list);
        // Waits up to 20 s until Bob's row is shown, meaning the members have loaded.
        for (int i = 0; i < 1000 && !GroupDetailPresenterTest.hasText(list, "Bob"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(View.VISIBLE, list.getVisibility());
        // Two adapter items, one per member of group 5.
        assertEquals(2, members.adapter.getItemCount());
        assertTrue(GroupDetailPresenterTest.hasText(list, "Ann"));
        assertTrue(GroupDetailPresenterTest.hasText(list, "Bob"));
        assertFalse(GroupDetailPresenterTest.hasText(list, "Cy"));
    }
}
