package velrato.android.virtuagym.structure.presentation.screen.home.community.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The community stream loads its next page when the member scrolls to the end of the first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class StreamPagingTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls the main looper every 20 ms, up to 500 times (about 10 seconds), until the adapter
     * holds the given row count; it returns silently on timeout.
     */
    private static void waitFor(HomeCommunityFragment fragment, int items) throws InterruptedException {
        for (int i = 0; i < 500 && fragment.getAdapter().getItemCount() < items; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPage() throws Exception {
        server = TestApi.standIn();
        for (int id = 1; id <= 25; id++) {
            TestApi.call(server, "PUT", "/v0/user/0/updates/" + id, "{\"update_id\":" + id + ",\"user_id\":6,\"message\":\"Run " + id
                    + "\",\"user_avatar\":\"\",\"user_displayname\":\"Ann\",\"timestamp\":1700000000,\"image\":\"\",\"image_height\":0,\"image_width\":0}");
        }
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeCommunityFragment fragment = new HomeCommunityFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(fragment, 24);
        // The joined groups card, the filter, the compose row, then the first page of 20 posts.
        int firstPage = fragment.getAdapter().getItemCount();
        // 24 is the 4 leading rows plus the 20 posts of the first page.
        assertEquals(24, firstPage);

        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        // Exact 720 × 1280 px specs; without measure and layout the list has no size and lays out
        // no children to scroll past.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Scrolls 2000 px at a time, at most 20 times, and stops once the row count changes,
        // waiting for at least one more row after each scroll.
        for (int i = 0; i < 20 && fragment.getAdapter().getItemCount() == firstPage; i++) {
            list.scrollBy(0, 2000);
            waitFor(fragment, firstPage + 1);
        }

        // 29 is the 4 leading rows plus all 25 posts, so the second page brought the remaining 5.
        assertEquals(29, fragment.getAdapter().getItemCount());
    }
}
