package app.stream.likes;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.query.TestAppDatabase;
import app.paging.PagingLoader;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.likers.stream.view.StreamItemLikersActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** S3: the likers of a post are loaded from the server (message/<id>/likes) and listed by name. */
@RunWith(RobolectricTestRunner.class)
public class StreamItemLikersScreenTest {
    /**
     * Kept in a field so teardown can stop it; teardown also clears the global database helper and
     * the test database.
     */
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        Virtuagym.database = null;
        TestAppDatabase.uninstall();
    }

    @Test
    public void listsThePostsLikers() throws Exception {
        server = TestApi.start();
        // Each store call is loaded to completion before the screen opens.
        new PagingLoader().load(TestApi.store("message/12/likes/4", "{\"user_id\":4,\"user_displayname\":\"Ann Lee\",\"user_avatar\":\"\",\"is_online\":false}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("message/12/likes/5", "{\"user_id\":5,\"user_displayname\":\"Bo Ray\",\"user_avatar\":\"\",\"is_online\":true}")).toBlocking().value();
        // This liker belongs to message 13, so it must not be listed for message 12.
        new PagingLoader().load(TestApi.store("message/13/likes/6", "{\"user_id\":6,\"user_displayname\":\"Cy Fox\",\"user_avatar\":\"\",\"is_online\":false}")).toBlocking().value();

        StreamItemLikersActivity activity = Robolectric.buildActivity(StreamItemLikersActivity.class,
                StreamItemLikersActivity.createMessageIntent(RuntimeEnvironment.getApplication(), 12)).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Polls up to 500 times, 20 ms apart (about 10 s), running main-thread work until two
        // likers are in the adapter.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The list is measured and laid out at 720×1280 by hand so that its child rows exist for
        // the name checks.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        // Two, not three, because the message 13 liker is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ann Lee", ((TextView) list.getChildAt(0).findViewById(R.id.username)).getText().toString());
        assertEquals("Bo Ray", ((TextView) list.getChildAt(1).findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void listsThePostsLikersWhenResumedAfterAPauseBeforeTheyArrived() throws Exception {
        server = TestApi.start();
        new PagingLoader().load(TestApi.store("message/12/likes/4", "{\"user_id\":4,\"user_displayname\":\"Ann Lee\",\"user_avatar\":\"\",\"is_online\":false}")).toBlocking().value();

        // The screen is paused straight after resuming, before the request has had time to answer.
        ActivityController<StreamItemLikersActivity> screen = Robolectric.buildActivity(StreamItemLikersActivity.class,
                StreamItemLikersActivity.createMessageIntent(RuntimeEnvironment.getApplication(), 12)).create().start().resume().pause();
        // The wait and idle let a result that arrives while the screen is paused be delivered
        // before resume.
        Thread.sleep(500);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        screen.resume();
        RecyclerView list = screen.get().findViewById(R.id.list);
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 1); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        // The liker must still be listed after resume.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
