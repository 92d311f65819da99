package velrato.android.virtuagym.structure.presentation.screen.home.community.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import app.home.community.groups.items.GroupCardItem;
import app.paging.PagingLoader;
import app.sync.SignIn;
import app.request.BaseRequest;
import app.stream.model.GroupTextItem;
import app.stream.model.StreamItem;
import g.a.b.f.b.c.rentator.RentaTorRepository.RentaTorAudience;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.groups.model.CommunityGroupsItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.android.schedulers.AndroidSchedulers;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.structure.presentation.screen.cytalix.view.CytaLixActivity;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** The community tab shows the joined groups card (the groups its sync stored), the stream filter and compose rows, then the community stream's first page (newest post first); a picked audience reloads the stream. */
@RunWith(RobolectricTestRunner.class)
public class HomeCommunityFragmentTest {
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
    public void showsTheJoinedGroupsAfterTheirSyncAndTheStream() throws Exception {
        server = TestApi.standIn();
        // toBlocking().value() waits until the store has finished, so the screen never opens
        // before the data is on the server.
        new PagingLoader().load(TestApi.store("group/joined/5", "{\"group_id\":5,\"club_id\":\"7\",\"name\":\"Runners\",\"descr\":\"\",\"language\":\"en\",\"joined\":true}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("user/100/updates/2", "{\"update_id\":11,\"user_id\":6,\"message\":\"Ran 10k\",\"user_avatar\":\"\",\"user_displayname\":\"Ann\",\"timestamp\":1700000000,\"image\":\"\",\"image_height\":0,\"image_width\":0}")).toBlocking().value();
        // an older post, stored after it
        new PagingLoader().load(TestApi.store("user/100/updates/10", "{\"update_id\":12,\"user_id\":6,\"message\":\"Swam 1k\",\"user_avatar\":\"\",\"user_displayname\":\"Ann\",\"timestamp\":1690000000,\"image\":\"\",\"image_height\":0,\"image_width\":0}")).toBlocking().value();

        // shown() signs the member in and returns once the adapter holds at least five rows, or
        // after its wait runs out.
        HomeCommunityFragment fragment = shown();
        // newest first
        assertEquals("Ran 10k", ((StreamItem) fragment.getAdapter().items.get(4)).rentaTor.message);
        // Row 5 holds the older post (timestamp 1690000000, below 1700000000) even though it was
        // stored later, so the order comes from the timestamps and not from storage order.
        assertEquals("Swam 1k", ((StreamItem) fragment.getAdapter().items.get(5)).rentaTor.message);
        // Six rows: the four rows before the stream, then the two posts.
        assertEquals(6, fragment.getAdapter().items.size());

        // "Show all" opens the groups overview, which syncs the joined groups; the card then lists them.
        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        // The card row holds its own RecyclerView with the same id, found inside that row's item
        // view; the click goes to its first child's root.
        RecyclerView cards = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        cards.getChildAt(0).findViewById(R.id.root).performClick();
        // Robolectric only records the started intent, so the groups overview is built from that
        // intent by hand to make its sync run.
        Robolectric.buildActivity(GroupOverviewActivity.class, shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup();
        // Runs queued services until the card holds two entries; without this sync it holds one,
        // as the empty stream test shows.
        SignIn.runServicesUntil(() -> ((CommunityGroupsItem) fragment.getAdapter().items.get(0)).groups.size() == 2);
        assertEquals("Runners", ((GroupCardItem) ((CommunityGroupsItem) fragment.getAdapter().items.get(0)).groups.get(0)).title);

        // The compose row under the filter opens the post composer.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.write_post).performClick();
        // getNextStartedActivity consumes intents in order, and the overview's intent was already
        // taken above, so this is the composer's intent.
        assertEquals(CytaLixActivity.class.getName(), shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test(timeout = 60_000)
    public void anEmptyStreamShowsTheNoContentText() throws Exception {
        // No posts are stored, so the stream's first page is empty.
        server = TestApi.standIn();

        HomeCommunityFragment fragment = shown();

        // Without the groups overview's sync the card holds a single entry.
        assertEquals(1, ((CommunityGroupsItem) fragment.getAdapter().items.get(0)).groups.size());
        // With no posts, row 4 is a text row carrying the no-content string instead of a stream
        // item.
        assertEquals(R.string.social_group_messages_no_content, ((GroupTextItem) fragment.getAdapter().items.get(4)).textResId);
    }

    @Test(timeout = 60_000)
    public void pickingAnAudienceReloadsTheStreamWithIt() throws Exception {
        server = TestApi.standIn();
        // The two posts differ in their content field: the first is expected in the default stream
        // and the second only after the audience is changed.
        new PagingLoader().load(TestApi.store("user/100/updates/1", "{\"update_id\":11,\"content\":\"buddies_self\",\"message\":\"Ran 10k\",\"user_id\":6,\"user_avatar\":\"\",\"user_displayname\":\"Ann\",\"timestamp\":1700000000,\"image\":\"\",\"image_height\":0,\"image_width\":0}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("user/100/updates/2", "{\"update_id\":12,\"content\":\"self\",\"message\":\"My swim\",\"user_id\":6,\"user_avatar\":\"\",\"user_displayname\":\"Ann\",\"timestamp\":1700000000,\"image\":\"\",\"image_height\":0,\"image_width\":0}")).toBlocking().value();
        HomeCommunityFragment fragment = shown();
        // Under the default audience, row 4 shows the first post.
        assertEquals("Ran 10k", ((StreamItem) fragment.getAdapter().items.get(4)).rentaTor.message);

        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        // Row 2 holds the content type spinner.
        AppCompatSpinner spinner = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.content_type_selector);
        // Position 1 is expected to switch the presenter to the YOU audience, which the loop below
        // waits for.
        spinner.setSelection(1);
        // Polls up to 500 times with 20 ms sleeps (about 10 seconds) until the presenter holds
        // YOU, at least five rows exist and row 4 is the new post; each idle runs whatever the
        // reload has posted to the main looper.
        for (int i = 0; i < 500 && (fragment.getPresenter().getContentType() != RentaTorAudience.YOU
                || fragment.getAdapter().items.size() < 5
                || !"My swim".equals(((StreamItem) fragment.getAdapter().items.get(4)).rentaTor.message)); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A last idle runs anything posted after the final check.
        ShadowLooper.idleMainLooper();

        assertEquals("My swim", ((StreamItem) fragment.getAdapter().items.get(4)).rentaTor.message);
        // Five rows: the four fixed rows and the one post in the YOU stream.
        assertEquals(5, fragment.getAdapter().items.size());
    }

    /** Ann (user 100), a member of a club with the community, signs in and opens the home screen's community tab. */
    private HomeCommunityFragment shown() throws Exception {
        // Signs in as a member of club 12, whose features JSON enables the community.
        SignedIn.clubMember(server, 12, 77, "{\"enable_community\":true}");
        return communityTab();
    }

    /** The signed-in member opens the home screen from the launcher and taps its community tab; it shows its rows and the stream's first page. */
    public static HomeCommunityFragment communityTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so HomeActivity starts as it would
        // from the launcher.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        int tab = 0;
        // Finds the first navigation item whose view is a HomeCommunityFragment; if no tab holds
        // one, get() runs past the end of the list and throws.
        while (!(home.navigationPresenter.getItems().get(tab).view instanceof HomeCommunityFragment)) {
            tab++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(tab);
        // Idling lets the tab switch's posted work attach the fragment before getCommunityTab
        // reads it.
        ShadowLooper.idleMainLooper();
        HomeCommunityFragment fragment = home.getCommunityTab();
        // Waits up to 1000 × 20 ms (about 20 seconds) for five rows, the four fixed rows plus the
        // first stream row; on timeout it returns anyway and leaves the caller's asserts to fail.
        for (int i = 0; i < 1000 && fragment.getAdapter().getItemCount() < 5; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return fragment;
    }
}
