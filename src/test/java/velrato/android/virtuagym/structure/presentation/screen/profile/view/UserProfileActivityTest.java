package velrato.android.virtuagym.structure.presentation.screen.profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.request.GetRequest;

import java.util.Map;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.settings.profile.view.AccountSettingsActivity;

/** Another user's profile screen (S5): its header row, and unfollowing the user from it. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // Undoes the immediate IO hook each test installs, so it cannot affect tests that run
        // later.
        RxJavaHooks.reset();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    /**
     * Reads the server's current text for a path with a plain GET, blocking until it answers. The
     * polling loops wrap the result in String.valueOf, so a missing answer reads as "null" and the
     * loop keeps waiting.
     */
    private static String stored(String path) {
        return new PagingLoader().load(new GetRequest() {
            @Override
            public String getPath() {
                return path;
            }
        }).toBlocking().value().responseText;
    }

    @Test(timeout = 60_000)
    public void theHeaderShowsTheFollowedUserAndUnfollowsThem() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // The stored profile says the member already follows and likes Ann, with 3 likes, so both
        // the unfollow and the liked state start visible.
        new PagingLoader().load(TestApi.store("user/7", "{\"user_id\":7,\"user_displayname\":\"Ann\",\"user_avatar\":\"a.png\","
                + "\"cover_photo\":\"c.png\",\"gender\":\"f\",\"country\":\"NL\",\"city\":\"Utrecht\",\"nr_likes\":3,"
                + "\"user_following\":true,\"user_liked\":true}")).toBlocking().value();

        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.companion.createIntent(RuntimeEnvironment.getApplication(), 7)).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Waits for at least two adapter items, polling the looper for up to about 10 s.
        for (int i = 0; i < 500 && activity.adapter.getItemCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without this step. The fixed 480×1600 size gives the header
        // room.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        View header = list.getChildAt(0);

        assertEquals("Ann", activity.getTitle().toString());
        assertEquals("Ann", ((TextView) header.findViewById(R.id.name)).getText().toString());
        // The location joins the city with the country name derived from the code "NL".
        assertEquals("Utrecht, Netherlands", ((TextView) header.findViewById(R.id.location)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.actions).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.unfollow_button).getVisibility());

        header.findViewById(R.id.unfollow_button).performClick();
        // The button flips at once; the PUT reaches the server in the background.
        for (int i = 0; i < 500 && !String.valueOf(stored("user/7/follow")).contains("\"follow\":0"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // The unfollow button is checked only after the server shows "follow":0.
        assertEquals(View.GONE, header.findViewById(R.id.unfollow_button).getVisibility());
        assertEquals("Follow", ((TextView) header.findViewById(R.id.follow_button)).getText().toString());
        // The like count stays at the stored 3 because unfollowing does not change it.
        assertEquals("3 thumbs up", ((TextView) header.findViewById(R.id.likers_button)).getText().toString());
        assertTrue(stored("user/7/follow"), stored("user/7/follow").contains("\"follow\":0"));

        // Ann is liked: the liked icon shows in a colour of its own on the page; unliked, it goes.
        android.widget.ImageView liked = header.findViewById(R.id.like_button_liked);
        assertEquals(View.VISIBLE, liked.getVisibility());
        // The liked icon's fill colour must differ from the window background so the icon stands
        // out.
        assertNotEquals(((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor(),
                ((GradientDrawable) liked.getDrawable()).getColor().getDefaultColor());
        // Unliking hides the liked icon at once, before the request reaches the server.
        header.findViewById(R.id.like_button_container).performClick();
        assertEquals(View.GONE, liked.getVisibility());
        // Waits until the server shows "like":0, so the reopened screen below downloads the new
        // state.
        for (int i = 0; i < 500 && !String.valueOf(stored("user/7/like")).contains("\"like\":0"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // Opened again, the profile (downloaded anew) shows Ann unfollowed and unliked.
        activity = Robolectric.buildActivity(UserProfileActivity.class, activity.getIntent()).setup().get();
        // The reopened activity has to load again, so the same wait for two items is repeated.
        for (int i = 0; i < 500 && activity.adapter.getItemCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        list = activity.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.unfollow_button).getVisibility());
        // The count falls from the stored 3 to 2 after the unlike.
        assertEquals("2 thumbs up", ((TextView) list.getChildAt(0).findViewById(R.id.likers_button)).getText().toString());
    }

    @Test(timeout = 60_000)
    public void ownPictureOpensTheGalleryAndOwnNameTheAccountSettings() throws Exception {
        // A fresh server; this test stores its own profile.
        server = TestApi.standIn();
        // Ann signs in (user 100): her own profile.
        SignedIn.member(server);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // Stores the profile under id 100, the id the signed-in member has, so the screen treats
        // it as the member's own.
        new PagingLoader().load(TestApi.store("user/100", "{\"user_id\":100,\"user_displayname\":\"Ann\",\"user_avatar\":\"a.png\",\"cover_photo\":\"c.png\",\"gender\":\"f\"}")).toBlocking().value();
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class,
                UserProfileActivity.companion.createIntent(RuntimeEnvironment.getApplication(), 100)).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The member's own profile is checked with a single item, so this waits for just one.
        for (int i = 0; i < 500 && activity.adapter.getItemCount() < 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        View header = list.getChildAt(0);

        // Tapping the picture shows a dialog; its first entry should start a GET_CONTENT pick.
        header.findViewById(R.id.user_profile_image).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());

        // Tapping the name block opens the account settings.
        header.findViewById(R.id.name_container).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AccountSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
