/*
 * Checks that the post detail screen fetches the post and lists it with its comments from a local
 * REST server when it is started from an intent that carries only an update id. Each test starts
 * the server, signs a member in, stores the update (and a comment) through PagingLoader and waits
 * for each store to finish. It then builds the activity and polls its adapter. Polling sleeps and
 * drains the main looper until the expected count is reached or 500 rounds have passed, about ten
 * seconds. The @After method stops the server and clears SyncService.component, which outlives the
 * test's Application.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.streamitem.detail.model.CommentItem;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;

/** A post's detail (S2) opened by the update's id alone, as a notification or link opens it. */
@RunWith(RobolectricTestRunner.class)
public class StreamItemDetailActivityTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    @Test
    public void anUpdateOpenedByIdIsFetchedThenListedWithItsCommentsAndItsCommentBar() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        // Blocking on value() makes sure the update is stored before the activity is built, so the
        // screen's fetch finds it.
        new PagingLoader().load(TestApi.store("update/42", "{\"update_id\":42,\"message\":\"Ran 5k\",\"user_id\":3,\"user_avatar\":\"\","
                + "\"user_displayname\":\"Ann\",\"timestamp\":1700000000,\"comments_allowed\":true}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("message/42/comments/1", "{\"comment_id\":1,\"comment\":\"Great run\",\"user_id\":4,"
                + "\"user_avatar\":\"\",\"user_displayname\":\"Bo\"}")).toBlocking().value();

        StreamItemDetailActivity activity = Robolectric.buildActivity(StreamItemDetailActivity.class,
                StreamItemDetailActivity.companion.createIntentForId(RuntimeEnvironment.getApplication(), 42)).setup().get();
        // Loader results are posted to the main looper, which Robolectric runs only when it is
        // idled; the loop ends as soon as both the post and its comment are listed.
        for (int i = 0; i < 500 && activity.adapter.getItemCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("Ann", activity.streamItem.rentaTor.userDisplayName);
        // Index 0 holds the post and index 1 its one comment.
        assertEquals("Great run", ((CommentItem) activity.adapter.items.get(1)).text);
        // The stored update has comments_allowed true, so the comment bar is expected to be shown.
        assertEquals(View.VISIBLE, activity.findViewById(app.resources.ids.ViewIds.send_comment_container).getVisibility());
    }

    @Test
    public void anUpdateOpenedByIdIsStillFetchedWhenTheMemberLeftTheAppBeforeItCame() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        new PagingLoader().load(TestApi.store("update/42", "{\"update_id\":42,\"message\":\"Ran 5k\",\"user_id\":3,\"user_avatar\":\"\","
                + "\"user_displayname\":\"Ann\",\"timestamp\":1700000000,\"comments_allowed\":true}")).toBlocking().value();

        // She leaves the app before the post has come (the screen's looper has run nothing yet), then comes back.
        StreamItemDetailActivity activity = Robolectric.buildActivity(StreamItemDetailActivity.class,
                StreamItemDetailActivity.companion.createIntentForId(RuntimeEnvironment.getApplication(), 42)).create().start()
                .postCreate(null).resume().pause().stop().restart().resume().visible().get();
        // Only the update is stored here, so one listed item, the post itself, ends the wait.
        for (int i = 0; i < 500 && activity.adapter.getItemCount() < 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("Ann", activity.streamItem.rentaTor.userDisplayName);
    }
}
