package velrato.android.virtuagym.structure.presentation.screen.cytalix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.paging.PagingLoader;
import app.stream.model.StreamItem;
import rx.android.schedulers.AndroidSchedulers;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragmentTest;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** A post written from the community tab's compose row reaches the server and is listed first in the member's stream, under her name. */
@RunWith(RobolectricTestRunner.class)
public class CytaLixPostTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // The main-thread scheduler keeps the looper of the test that made it.
        AndroidSchedulers.reset();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    @Test(timeout = 60_000)
    public void aPostIsListedFirstInTheStream() throws Exception {
        server = TestApi.standIn();
        new PagingLoader().load(TestApi.store("user/100/updates/1", "{\"update_id\":11,\"user_id\":6,\"message\":\"Ran 10k\",\"user_avatar\":\"\","
                + "\"user_displayname\":\"Bo\",\"timestamp\":1700000000,\"image\":\"\",\"image_height\":0,\"image_width\":0}")).toBlocking().value();
        SignedIn.clubMember(server, 12, 77, "{\"enable_community\":true}");
        HomeCommunityFragment community = HomeCommunityFragmentTest.communityTab();
        RecyclerView list = community.requireView().findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.write_post).performClick();
        android.content.Intent opened = shadowOf(community.requireActivity()).getNextStartedActivityForResult().intent;
        CytaLixActivity compose = sent(opened, "Evening swim");

        // Back on the community tab (which reloads its stream), her post comes first (before Bo's older one), by Ann Lee.
        shadowOf(community.requireActivity()).receiveResult(opened, shadowOf(compose).getResultCode(), shadowOf(compose).getResultIntent());
        for (int i = 0; i < 500 && community.getAdapter().getItemCount() < 6; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        StreamItem post = (StreamItem) community.getAdapter().items.get(4);
        assertEquals("Evening swim", post.rentaTor.message);
        assertEquals("Ann Lee", post.rentaTor.userDisplayName);
    }

    @Test(timeout = 60_000)
    public void aPostWrittenFromTheLinkReturnsToTheHomeScreen() throws Exception {
        server = TestApi.standIn();
        SignedIn.clubMember(server, 12, 77, "{\"enable_community\":true}");
        // The write-post link opens the home (on its plan tab), which opens the compose screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("clubapp://app.clubapp.example/fitness/writepost"))).setup().get();
        ShadowLooper.idleMainLooper();
        android.content.Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
        CytaLixActivity compose = sent(opened, "Evening swim");
        shadowOf(home).receiveResult(opened, shadowOf(compose).getResultCode(), shadowOf(compose).getResultIntent());
        ShadowLooper.idleMainLooper();

        // Back on the home's plan tab: the result (which reloads only the community tab) is taken without a crash.
        assertTrue(!home.isFinishing());
    }

    /** Opened to write on Bo's page, she picks her own entry in the spinner instead: the post lands in her own stream, not in Bo's. */
    @Test(timeout = 60_000)
    public void theOwnUserEntryPostsToTheOwnStream() throws Exception {
        server = TestApi.standIn();
        SignedIn.clubMember(server, 12, 77, "{\"enable_community\":true}");
        android.content.Intent opened = CytaLixActivity.Companion.createAnotherUserIntent(org.robolectric.RuntimeEnvironment.getApplication(), 6, "Bo");
        CytaLixActivity compose = Robolectric.buildActivity(CytaLixActivity.class, opened).setup().get();
        // The spinner holds Bo, then her own entry.
        ((android.widget.Spinner) compose.findViewById(R.id.to_spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        ((EditText) compose.findViewById(R.id.post)).setText("Evening swim");
        shadowOf(compose).clickMenuItem(R.id.send);
        for (int i = 0; i < 500 && !compose.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        String own = TestApi.call(server, "GET", "/v0/user/" + compose.presenter.userDetails.getActiveUserId() + "/updates", null);
        assertTrue(own, own.contains("Evening swim"));
        assertTrue(!TestApi.call(server, "GET", "/v0/user/6/updates", null).contains("Evening swim"));
    }

    /** The compose screen opened with this intent sends the text: the screen, once it has finished. */
    private static CytaLixActivity sent(android.content.Intent opened, String text) throws InterruptedException {
        CytaLixActivity compose = Robolectric.buildActivity(CytaLixActivity.class, opened).setup().get();

        ((EditText) compose.findViewById(R.id.post)).setText(text);
        shadowOf(compose).clickMenuItem(R.id.send);
        for (int i = 0; i < 500 && !compose.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(compose.isFinishing());
        return compose;
    }
}
