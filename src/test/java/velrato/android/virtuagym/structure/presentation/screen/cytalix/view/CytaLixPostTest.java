package velrato.android.virtuagym.structure.presentation.screen.cytalix.view;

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

import app.core.BaseApplication;
import rx.android.schedulers.AndroidSchedulers;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragmentTest;

/** A post written from the community tab's compose row reaches the server, on the member's own stream. */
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
    public void aPostReachesTheServer() throws Exception {
        server = TestApi.standIn();
        SignedIn.clubMember(server, 12, 77, "{\"enable_community\":true}");
        HomeCommunityFragment community = HomeCommunityFragmentTest.communityTab();
        RecyclerView list = community.requireView().findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.write_post).performClick();
        CytaLixActivity compose = Robolectric.buildActivity(CytaLixActivity.class,
                shadowOf(community.requireActivity()).getNextStartedActivityForResult().intent).setup().get();

        ((EditText) compose.findViewById(R.id.post)).setText("Ran my first 10k");
        shadowOf(compose).clickMenuItem(R.id.send);
        for (int i = 0; i < 500 && !compose.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(compose.isFinishing());
        int userId = BaseApplication.preferences.prefs.getInt("profile.userid", 0);
        assertTrue(TestApi.call(server, "GET", "/v0/user/" + userId + "/message", null).contains("Ran my first 10k"));
    }
}
