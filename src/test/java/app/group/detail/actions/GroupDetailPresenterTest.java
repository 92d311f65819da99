package app.group.detail.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.deeplink.ActivityNavigator;
import app.group.overview.GroupOverviewPresenterTest;
import app.stream.model.StreamItem;
import app.sync.SignIn;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import server.standin.RestServer;
import server.standin.TestApi;
import rx.android.schedulers.AndroidSchedulers;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.structure.presentation.screen.cytalix.view.CytaLixActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A closed group the member has not joined: its header and the hint to join head the screen, and the group is stored. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailPresenterTest {
    /**
     * Created by each test and stopped after it.
     */
    private RestServer server;

    @After
    public void tearDown() {
        // Besides the server, resets the Android schedulers and clears the sync service's
        // component so the next test builds them afresh.
        server.stop();
        AndroidSchedulers.reset();
        SyncService.component = null;
    }

    /** Opens the group's detail as the navigator does. */
    public static GroupDetailActivity openGroup(int groupId) {
        // The navigator starts its intent on a plain host; the shadow hands that intent to a real
        // GroupDetailActivity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        navigator.openGroupDetail(groupId);
        return Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The header's member count, once the header row is shown (at most 20 s). */
    public static View header(GroupDetailActivity screen) throws InterruptedException {
        View list = screen.findViewById(R.id.list);
        // Polls up to 1000 × 20 ms = 20 s; returns null if the header never appears.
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
        // Two list items: the header and the private-content hint.
        assertEquals(2, screen.items.size());
        assertTrue(screen.findViewById(R.id.list).toString(), hasText(screen.findViewById(R.id.list), screen.getString(R.string.social_group_messages_private_content)));
        // The group must also be stored locally; the cursor is closed by try-with-resources.
        try (Cursor c = ViewUtils.getAppComponent().getSqliteDatabase().rawQuery("SELECT name FROM fitgroup WHERE group_id = 5", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Trail runners", c.getString(0));
        }
    }

    /** A member opens her group from the groups overview, writes a post with its add button and, back on the group's page, finds it listed first. */
    @Test(timeout = 90_000)
    public void aPostWrittenFromTheGroupIsListedFirstOnReturn() throws Exception {
        server = TestApi.standIn();
        String group = "{\"group_id\":5,\"club_id\":\"7\",\"name\":\"Trail runners\",\"descr\":\"Hills\",\"language\":\"en\",\"joinable\":true,"
                + "\"joined\":true,\"allowed_to_post\":true,\"nr_members\":12,\"avatar\":\"\",\"header_image\":\"\"}";
        TestApi.call(server, "PUT", "/v0/group/5", group);
        TestApi.call(server, "PUT", "/v0/group/joined/5", group);
        TestApi.call(server, "PUT", "/v0/group/5/messages/1", "{\"message_id\":1,\"message\":\"Welcome\",\"user_id\":3,\"user_avatar\":\"\","
                + "\"user_displayname\":\"Bo\",\"timestamp\":1700000000,\"video_url\":\"\",\"image\":\"\",\"image_height\":0,\"image_width\":0}");
        ActivityController<GroupOverviewActivity> overview = GroupOverviewPresenterTest.fromCommunityTab(server);
        // Runs services until the overview holds exactly one joined group.
        SignIn.runServicesUntil(() -> overview.get().presenter.map.get(app.group.overview.GroupOverviewPresenter.MapKey.JOINED_GROUPS).size() == 1);
        // Clicks the second child of the overview's list once three children are shown, which
        // opens the group.
        GroupOverviewPresenterTest.shown(overview.get(), 3).getChildAt(1).findViewById(R.id.root).performClick();
        Intent opened = GroupOverviewPresenterTest.opened(overview.get());
        overview.pause().stop();
        ActivityController<GroupDetailActivity> detail = Robolectric.buildActivity(GroupDetailActivity.class, opened).setup();
        // Waits up to 10 s until the detail lists one item.
        for (int i = 0; i < 500 && detail.get().items.size() != 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        detail.get().findViewById(R.id.fab).performClick();
        // The fab starts compose for a result; that request intent is kept so the result can be
        // delivered back to it.
        Intent compose = shadowOf(detail.get()).getNextStartedActivityForResult().intent;
        detail.pause().stop();
        ActivityController<CytaLixActivity> post = Robolectric.buildActivity(CytaLixActivity.class, compose).setup();
        // Send with no text yet sends nothing and keeps the compose screen.
        shadowOf(post.get()).clickMenuItem(R.id.send);
        assertTrue(!post.get().isFinishing());
        ((EditText) post.get().findViewById(R.id.post)).setText("Hill repeats at 7");
        shadowOf(post.get()).clickMenuItem(R.id.send);
        // A send with text finishes the compose screen; waits up to 10 s for that.
        for (int i = 0; i < 500 && !post.get().isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Replays the Android return path: compose pauses, detail restarts, receives compose's
        // result code and intent, then resumes.
        post.pause();
        detail.restart().start();
        shadowOf(detail.get()).receiveResult(compose, shadowOf(post.get()).getResultCode(), shadowOf(post.get()).getResultIntent());
        detail.resume();
        post.stop().destroy();
        // Waits up to 10 s for the new post to join the welcome message.
        for (int i = 0; i < 500 && detail.get().items.size() != 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("Hill repeats at 7", ((StreamItem) detail.get().items.get(0)).rentaTor.message);
        assertEquals("Welcome", ((StreamItem) detail.get().items.get(1)).rentaTor.message);
        detail.pause().stop().destroy();
        overview.destroy();
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string; non-text leaves
     * and null give false.
     */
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
