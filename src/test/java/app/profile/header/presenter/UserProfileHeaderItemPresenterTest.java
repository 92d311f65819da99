/*
 * Opens UserProfileActivity for user 7, whose profile the test server holds, and works the follow
 * and like buttons on the header row of its list. After each click the test polls both the
 * server's stored follow or like record and the header views, idling the main looper between
 * tries, then checks both.
 */
package app.profile.header.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.UserProfileActivity;

/** Another user's profile header: following and liking them from its buttons. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileHeaderItemPresenterTest {
    private RestServer server;
    /**
     * The header row is the first child of the laid-out list and is shared by both tests.
     */
    private View header;

    @Before
    public void openTheProfile() throws Exception {
        // The server starts before the activity so that its requests have somewhere to go.
        server = TestApi.standIn();
        // User 7 in Utrecht with 3 likes, neither followed nor liked by the signed-in user.
        TestApi.call(server, "PUT", "/v0/user/7", "{\"user_id\":7,\"user_displayname\":\"Ann\",\"user_avatar\":\"a.png\","
                + "\"cover_photo\":\"c.png\",\"gender\":\"f\",\"country\":\"NL\",\"city\":\"Utrecht\",\"nr_likes\":3,"
                + "\"user_following\":false,\"user_liked\":false}");
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.companion.createIntent(RuntimeEnvironment.getApplication(), 7)).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Waits up to 500 × 20 ms, about 10 s, for the adapter's first item, idling the main
        // looper so loaded data reaches it.
        for (int i = 0; i < 500 && activity.adapter.getItemCount() < 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Layout creates the list's child views, so it must come before getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        header = list.getChildAt(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String stored(String path) {
        try {
            return TestApi.call(server, "GET", "/v0/" + path, null);
        } catch (Exception notYet) {
            // A failed GET, such as for a record not written yet, reads as an empty string, so
            // polling goes on instead of throwing.
            return "";
        }
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Stops at the first true answer or after 500 tries of 20 ms. On timeout it returns
        // quietly and the asserts that follow report the failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void followingSendsTheFollowAndTheHeaderShowsTheUnfollowButton() throws Exception {
        assertEquals(View.VISIBLE, header.findViewById(R.id.actions).getVisibility());
        // The country code NL is shown as Netherlands after the city.
        assertEquals("Utrecht, Netherlands", ((TextView) header.findViewById(R.id.location)).getText().toString());
        assertEquals("Follow", ((TextView) header.findViewById(R.id.follow_button)).getText().toString());

        header.findViewById(R.id.follow_button).performClick();

        View unfollow = header.findViewById(R.id.unfollow_button);
        // Waits until the follow reaches the server and the header switches to the unfollow
        // button, since the two may happen at different times.
        await(() -> stored("user/7/follow").contains("\"follow\":1") && unfollow.getVisibility() == View.VISIBLE);

        assertTrue(stored("user/7/follow").contains("\"follow\":1"));
        assertEquals(View.VISIBLE, header.findViewById(R.id.unfollow_button).getVisibility());
    }

    @Test
    public void likingSendsTheLikeAndCountsIt() throws Exception {
        // The text comes from nr_likes 3 in the stored profile.
        assertEquals("3 thumbs up", ((TextView) header.findViewById(R.id.likers_button)).getText().toString());

        header.findViewById(R.id.like_button_container).performClick();

        TextView likes = header.findViewById(R.id.likers_button);
        // The count goes from 3 to 4 once the like is sent.
        await(() -> stored("user/7/like").contains("\"like\":1") && "4 thumbs up".contentEquals(likes.getText()));

        assertTrue(stored("user/7/like").contains("\"like\":1"));
        assertEquals("4 thumbs up", likes.getText().toString());
    }
}
