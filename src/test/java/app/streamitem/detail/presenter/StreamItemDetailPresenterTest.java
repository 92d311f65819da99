package app.streamitem.detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import app.deeplink.ActivityNavigator;
import app.resources.ids.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;

/** A post's detail (S2): a comment typed under the post is posted on it at the server and the field empties. */
@RunWith(RobolectricTestRunner.class)
public class StreamItemDetailPresenterTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSentCommentIsPostedOnThePost() throws Exception {
        server = TestApi.standIn();
        TestApi.call(server, "PUT", "/api/v0/update/42", "{\"update_id\":42,\"message\":\"Ran 5k\",\"user_id\":3,\"user_avatar\":\"\","
                + "\"user_displayname\":\"Ann\",\"timestamp\":1700000000,\"comments_allowed\":true}");
        Activity stream = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = stream;
        navigator.openStreamItemDetailById(42);
        StreamItemDetailActivity detail = Robolectric.buildActivity(StreamItemDetailActivity.class,
                shadowOf(stream).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 500 && detail.adapter.getItemCount() < 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        EditText field = detail.findViewById(ViewIds.send_comment_text);
        field.setText("Nice pace");
        detail.findViewById(ViewIds.send_comment_button).performClick();
        String stored = "";
        for (int i = 0; i < 500 && !stored.contains("Nice pace"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            try {
                stored = TestApi.call(server, "GET", "/api/v0/update/42/comments", null);
            } catch (java.io.IOException notYet) {
                // not stored yet
            }
        }
        assertTrue(stored, stored.contains("Nice pace"));
        for (int i = 0; i < 500 && field.length() > 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("", field.getText().toString());
    }
}
