/*
 * Checks that GroupDetailActivity shows a group's title and messages and picks up a new message on
 * refresh. The group and its messages are stored through PagingLoader.load on TestApi.store
 * entries under group/5 paths before the screen is built. setUp signs a member in and makes
 * RxJava's IO scheduler immediate, while main-thread results still go through the looper that
 * waitFor drains. tearDown stops the server, clears SyncService.component and resets the RxJava
 * hooks for the next test.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.group.detail.adapter.GroupRefreshListener;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.stream.model.StreamItem;
import velrato.android.common.structure.domain.db.group.GroupTable;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.Map;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;

/** The group detail screen (S9) opened for a group: its presenter loads the group and its messages. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {
    private SQLiteDatabase db;
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        // Results come back on the main looper, as on a device.
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
        // With IO work immediate, a call runs on the thread that subscribes, while delivery to the
        // main thread is still posted to the looper.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
        // Undoes the IO hook set in setUp so later tests get RxJava's normal schedulers.
        RxJavaHooks.reset();
    }

    private static void serve(String path, String json) {
        // Blocks until the loader's result arrives, so the entry is stored before the screen asks
        // for it.
        new PagingLoader().load(TestApi.store(path, json)).toBlocking().value();
    }

    private static void post(int id, String text) {
        // Every message is in group 5 by the same user, differing only in id and text; the text
        // goes into the JSON unescaped, so it must hold no quotes or backslashes.
        serve("group/5/messages/" + id, "{\"message_id\":" + id + ",\"message\":\"" + text + "\",\"user_id\":3,\"user_avatar\":\"\","
                + "\"user_displayname\":\"Ann\",\"timestamp\":1700000000,\"video_url\":\"\",\"image\":\"\",\"image_height\":0,\"image_width\":0}");
    }

    private static void waitFor(GroupDetailActivity activity, int items) throws InterruptedException {
        // Stops on an exact size match or after 500 rounds; callers assert on items afterwards, so
        // a timeout shows as a failed check or an out-of-range get.
        for (int i = 0; i < 500 && activity.items.size() != items; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void memberSeesTheGroupsMessagesAndARefreshBringsNewOnes() throws Exception {
        serve("group/5", "{\"group_id\":5,\"name\":\"Trail runners\",\"descr\":\"Hills\",\"language\":\"en\",\"joinable\":true,\"joined\":true,"
                + "\"allowed_to_post\":true,\"nr_members\":12,\"club_id\":\"7\"}");
        post(1, "Welcome");
        post(2, "Run on Sunday?");

        // The companion's createIntent carries group id 5, matching the stored paths.
        GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class,
                GroupDetailActivity.companion.createIntent(RuntimeEnvironment.getApplication(), 5)).setup().get();
        waitFor(activity, 2);

        assertEquals("Trail runners", activity.getTitle().toString());
        // A member: no join header, and posting is open.
        assertEquals("Welcome", ((StreamItem) activity.items.get(0)).rentaTor.message);
        assertEquals(View.GONE, activity.findViewById(R.id.image).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());

        // Message 3 is stored after the first load, so only a new fetch through onRefresh brings
        // the list to three, with the new message last at index 2.
        post(3, "Yes");
        new GroupRefreshListener(activity).onRefresh();
        waitFor(activity, 3);
        assertEquals("Yes", ((StreamItem) activity.items.get(2)).rentaTor.message);
    }
}
