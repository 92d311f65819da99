package velrato.android.virtuagym.structure.presentation.screen.home.community.view;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

import app.di.StubComponents;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.stream.model.GroupTextItem;
import app.stream.model.StreamItem;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model.CommunityGroupsItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** The community tab shows the joined groups card, then the community stream's first page. */
@RunWith(RobolectricTestRunner.class)
public class HomeCommunityFragmentTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        BaseRequest.apiHost = "";
        RxJavaHooks.reset();
        // The main-thread scheduler keeps the looper of the test that made it.
        AndroidSchedulers.reset();
    }

    @Test(timeout = 60_000)
    public void showsTheJoinedGroupsAndTheStream() throws Exception {
        TestApi.installApplication("community_tab");
        server = TestApi.start();
        new PagingLoader().load(TestApi.store("group/joined/5", "{\"group_id\":5,\"club_id\":\"7\",\"name\":\"Runners\",\"descr\":\"\",\"joined\":true}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("user/0/updates/1", "{\"update_id\":11,\"user_id\":6,\"message\":\"Ran 10k\",\"user_avatar\":\"\",\"user_displayname\":\"Ann\",\"timestamp\":1700000000,\"image\":\"\",\"image_height\":0,\"image_width\":0}")).toBlocking().value();
        StubComponents.install(Collections.emptyMap());
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());

        HomeCommunityFragment fragment = shown();

        CommunityGroupsItem groups = (CommunityGroupsItem) fragment.getAdapter().items.get(0);
        assertEquals(2, groups.groups.size());
        assertEquals("Ran 10k", ((StreamItem) fragment.getAdapter().items.get(3)).rentaTor.message);
        assertEquals(4, fragment.getAdapter().items.size());
    }

    @Test(timeout = 60_000)
    public void anEmptyStreamShowsTheNoContentText() throws Exception {
        TestApi.installApplication("community_tab_empty");
        server = TestApi.start();
        StubComponents.install(Collections.emptyMap());
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());

        HomeCommunityFragment fragment = shown();

        assertEquals(1, ((CommunityGroupsItem) fragment.getAdapter().items.get(0)).groups.size());
        assertEquals(R.string.social_group_messages_no_content, ((GroupTextItem) fragment.getAdapter().items.get(3)).textResId);
    }

    private static HomeCommunityFragment shown() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeCommunityFragment fragment = new HomeCommunityFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 250 && fragment.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return fragment;
    }
}
