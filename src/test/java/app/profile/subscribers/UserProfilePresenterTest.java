/*
 * Runs another user's profile screen against a local REST server and checks what its list and
 * options menu show. open() stores user 7 on the server, with privacy_contact taken from the
 * verified flag, and then launches the activity for that id. It keeps the main looper moving until
 * the adapter holds the expected number of rows, then lays the list out so its rows exist as child
 * views. row() reads one child's text. open() assigns server, so each test must call it before
 * tearDown stops the server.
 */
package app.profile.subscribers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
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

/** Another user's profile screen lists the header, the stats of a verified profile, then why there are no messages. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilePresenterTest {
    /**
     * Assigned by open() in each test and stopped in tearDown.
     */
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private UserProfileActivity open(boolean verified, int rows) throws Exception {
        server = TestApi.standIn();
        // The PUT runs before the activity is built, so the profile load finds this user; a Java
        // boolean concatenates as a JSON true or false.
        TestApi.call(server, "PUT", "/v0/user/7", "{\"user_id\":7,\"user_displayname\":\"Ann\",\"user_avatar\":\"a.png\","
                + "\"cover_photo\":\"c.png\",\"gender\":\"f\",\"country\":\"NL\",\"city\":\"Utrecht\",\"nr_likes\":3,"
                + "\"privacy_contact\":" + verified + ",\"total_kcal\":5,\"total_min\":6,\"total_km\":7,\"fitness_points\":8}");
        // setup() takes the activity through create, start and resume, so the profile load is
        // already under way when polling starts.
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.companion.createIntent(RuntimeEnvironment.getApplication(), 7)).setup().get();
        // Polls up to 250 times at 20 ms, about 5 s in all, idling the main looper so posted
        // results reach the adapter; it stops early once the rows arrive and never throws, so a
        // shortfall shows up in the item-count assertion.
        for (int i = 0; i < 250 && activity.adapter.getItemCount() < rows; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        RecyclerView list = activity.findViewById(R.id.list);
        // RecyclerView creates child views only during layout; 4000 px of exact height gives room
        // for every row, so a child index equals its adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return activity;
    }

    private static String row(UserProfileActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        // The cast needs each asserted row's root view to be a TextView, and the index counts only
        // rows that are laid out.
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    @Test(timeout = 60_000)
    public void verifiedProfileOfAnotherUserShowsHeaderStatsTheNoContentTextAndNoEditAction() throws Exception {
        // Three rows are expected: the header, the stats row and the no-content text.
        UserProfileActivity activity = open(true, 3);

        assertEquals(3, activity.adapter.getItemCount());
        // Row 1 joins total_kcal, total_min, total_km and fitness_points (5, 6, 7, 8) with two
        // spaces each.
        assertEquals("5  6  7  8", row(activity, 1));
        assertEquals(activity.getString(R.string.user_profile_socail_updates_no_content), row(activity, 2));
        Menu menu = shadowOf(activity).getOptionsMenu();
        // An empty options menu means no edit action on someone else's profile.
        assertEquals(0, menu.size());
    }

    @Test(timeout = 60_000)
    public void unverifiedProfileOfAnotherUserShowsOnlyThePrivateText() throws Exception {
        // With privacy_contact false, only two rows are expected: the header and the private text.
        UserProfileActivity activity = open(false, 2);

        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(activity.getString(R.string.user_profile_social_updates_private), row(activity, 1));
        assertEquals(0, shadowOf(activity).getOptionsMenu().size());
    }
}
