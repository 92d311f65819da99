package app.group.detail.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import app.deeplink.ActivityNavigator;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A closed group the member has not joined: its header and the hint to join head the screen, and the group is stored. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailPresenterTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the group's detail as the navigator does. */
    public static GroupDetailActivity openGroup(int groupId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        navigator.openGroupDetail(groupId);
        return Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The header's member count, once the header row is shown (at most 20 s). */
    public static View header(GroupDetailActivity screen) throws InterruptedException {
        View list = screen.findViewById(R.id.list);
        for (int i = 0; i < 1000 && list.findViewById(ViewIds.members_amount) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return list.findViewById(ViewIds.members_amount);
    }

    @Test
    public void aClosedGroupShowsItsHeaderAndTheJoinHint() throws Exception {
        server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v0/group/5", "{\"group_id\":5,\"name\":\"Trail runners\",\"descr\":\"Hills\",\"joinable\":false,"
                + "\"joined\":false,\"nr_members\":12,\"language\":\"en\",\"club_id\":\"7\",\"avatar\":\"\",\"header_image\":\"\"}");

        GroupDetailActivity screen = openGroup(5);
        View members = header(screen);

        assertEquals("Trail runners", screen.getTitle().toString());
        assertEquals(screen.getString(R.string.social_group_members_amount, 12), ((TextView) members).getText().toString());
        assertEquals(2, screen.items.size());
        assertTrue(screen.findViewById(R.id.list).toString(), hasText(screen.findViewById(R.id.list), screen.getString(R.string.social_group_messages_private_content)));
        try (Cursor c = ViewUtils.getAppComponent().getSqliteDatabase().rawQuery("SELECT name FROM fitgroup WHERE group_id = 5", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Trail runners", c.getString(0));
        }
    }

    public static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
