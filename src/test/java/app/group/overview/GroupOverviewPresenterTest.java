/*
 * Tests the group overview screen with Robolectric against a local REST server from TestApi. Each
 * test PUTs groups onto that server and sets club 7 as the primary club in preferences; the first
 * test also writes a joined group straight into the local fitgroup table. It then builds the
 * activity and idles the main looper in a polling loop until the adapter reaches the expected item
 * count. The public static helpers fromCommunityTab, shown and opened reach the screen through the
 * community tab's "more" card, wait for laid-out rows, and wait for a started activity. Every test
 * assigns the server field, and tearDown stops it and resets static scheduler and sync state.
 */
package app.group.overview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseApplication;
import app.group.storage.Group;
import app.group.storage.GroupMapper;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.group.detail.actions.GroupDetailPresenterTest;
import rx.android.schedulers.AndroidSchedulers;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.view.GroupDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragmentTest;

/** The group overview (S8): joined groups from the local table, the club's other groups from the server, two to a row. */
@RunWith(RobolectricTestRunner.class)
public class GroupOverviewPresenterTest {
    /**
     * Each test assigns this field before anything else, because tearDown calls stop() on it
     * unconditionally.
     */
    private RestServer server;

    @After
    public void tearDown() {
        // Stops the server, then clears static state that would otherwise outlive the test: the
        // Android scheduler hooks and SyncService's static component.
        server.stop();
        AndroidSchedulers.reset();
        SyncService.component = null;
    }

    /**
     * Stores a minimal group at /v0/group/{id} on the server, always in club "7" and with an empty
     * description. For example, serve(2, "Run club", false) sends
     * {"group_id":2,"club_id":"7","name":"Run club","descr":"","joined":false}.
     */
    private void serve(int id, String name, boolean joined) throws Exception {
        TestApi.call(server, "PUT", "/v0/group/" + id, "{\"group_id\":" + id + ",\"club_id\":\"7\",\"name\":\"" + name
                + "\",\"descr\":\"\",\"joined\":" + joined + "}");
    }

    @Test(timeout = 60_000)
    public void joinedGroupsComeUnderTheirHeaderAndOtherGroupsLeaveOutJoinedOnes() throws Exception {
        server = TestApi.standIn();
        // commit() writes synchronously, so the primary club 7 matches the served groups' club_id
        // before the activity is built.
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7).commit();
        // The constructor's 9th and 10th flags are joined=true and pending=false, the same order
        // GroupOverviewQueryTest uses. That makes Yoga a joined group with no open invitation. It
        // is also served as joined below, so it reaches the screen both from the table and from
        // the server.
        Virtuagym.database.getWritableDatabase().insert("fitgroup", null, new GroupMapper().toContentValues(
                new Group(1, "Yoga", "", "en", true, true, true, 40, true, false, 7, "", "")));
        serve(1, "Yoga", true);
        serve(2, "Run club", false);

        GroupOverviewActivity activity = Robolectric.buildActivity(GroupOverviewActivity.class,
                GroupOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Waits up to 500 × 20 ms for four items. Idling the main looper each pass delivers
        // results posted from background work. The loop also ends when the tries run out, and the
        // assertions then report any shortfall.
        for (int i = 0; i < 500 && activity.adapter.getItemCount() < 4; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        RecyclerView list = activity.findViewById(R.id.list);
        // A RecyclerView has no child views until it is measured and laid out. An exact 720×1280
        // box gives all four rows room, so getChildAt(1) and getChildAt(3) exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Your groups, Yoga, Other groups, Run club: the joined Yoga is not listed again among the others.
        assertEquals(4, activity.adapter.getItemCount());
        assertEquals("Yoga", ((TextView) list.getChildAt(1).findViewById(R.id.group_title)).getText().toString());
        assertEquals("Run club", ((TextView) list.getChildAt(3).findViewById(R.id.group_title)).getText().toString());
        // Position 3 holds the Run club card, which takes a single span of the GridLayoutManager.
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(3));
    }

    /** A member of no group finds the club's groups listed. */
    @Test(timeout = 60_000)
    public void withoutJoinedGroupsTheOtherGroupsAreListed() throws Exception {
        server = TestApi.standIn();
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7).commit();
        serve(2, "Run club", false);

        GroupOverviewActivity activity = Robolectric.buildActivity(GroupOverviewActivity.class,
                GroupOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Stops as soon as one item appears; half the wait budget of the first test.
        for (int i = 0; i < 250 && activity.adapter.getItemCount() < 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // One group is served and no table row exists, so the adapter holds exactly one item,
        // where the first test counted four for two groups.
        assertEquals(1, activity.adapter.getItemCount());
    }

    /** Ann, a member of club 7, opens the groups overview from the community tab's groups card ("more"). */
    public static ActivityController<GroupOverviewActivity> fromCommunityTab(RestServer server) throws Exception {
        // Signs in as a club 7 member. The club's feature JSON turns on enable_community, which
        // the community tab's cards are reached through.
        SignedIn.clubMember(server, 7, 77, "{\"enable_community\":true}");
        HomeCommunityFragment community = HomeCommunityFragmentTest.communityTab();
        // The community list's first holder contains its own RecyclerView of group cards. That
        // inner list is the one tapped below.
        RecyclerView cards = ((RecyclerView) community.requireView().findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        // the screens the home screen started before (its onboarding) are not the one the tap opens
        while (shadowOf(community.requireActivity()).getNextStartedActivity() != null) {
        }
        // The last inner card is the "more" card. Robolectric records the activity it starts
        // instead of launching it.
        cards.getChildAt(cards.getChildCount() - 1).findViewById(R.id.root).performClick();
        // Builds the overview from the recorded intent. The controller is returned so callers can
        // drive its lifecycle, as the join test does when returning from a group page.
        return Robolectric.buildActivity(GroupOverviewActivity.class, shadowOf(community.requireActivity()).getNextStartedActivity()).setup();
    }

    /** The list once it shows the given number of rows. */
    public static RecyclerView shown(GroupOverviewActivity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.list);
        // Both the adapter count and the laid-out child count must equal rows. Measuring and
        // laying out again on every pass turns newly arrived items into child views. After 500
        // tries the list is returned as it is.
        for (int i = 0; i < 500 && (activity.adapter.getItemCount() != rows || list.getChildCount() != rows); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
        }
        return list;
    }

    /** The group page a tap on the overview started, once started. */
    public static Intent opened(GroupOverviewActivity activity) throws InterruptedException {
        Intent opened = null;
        for (int i = 0; i < 500 && opened == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity consumes the recorded intent. The method returns null if
            // nothing was started within about 10 s.
            opened = shadowOf(activity).getNextStartedActivity();
        }
        return opened;
    }

    /** A public group tapped among the others offers "Join group"; joined, it has no button, and Back lists it under "Your groups", the other one still under the others. */
    @Test(timeout = 90_000)
    public void aGroupJoinedFromItsPageComesUnderYourGroupsOnReturn() throws Exception {
        server = TestApi.standIn();
        // Group 2 carries the full field set (language, joinable, member count, images), unlike
        // serve()'s minimal body. It is the group tapped and joined below.
        TestApi.call(server, "PUT", "/v0/group/2", "{\"group_id\":2,\"club_id\":\"7\",\"name\":\"Run club\",\"descr\":\"Hills\",\"language\":\"en\","
                + "\"joinable\":true,\"joined\":false,\"nr_members\":3,\"avatar\":\"\",\"header_image\":\"\"}");
        serve(3, "Swim club", false);
        ActivityController<GroupOverviewActivity> overview = fromCommunityTab(server);
        // With nothing joined, the overview shows the two served groups as two rows. Child 0 is
        // Run club, the group the test joins.
        shown(overview.get(), 2).getChildAt(0).findViewById(R.id.root).performClick();
        Intent opened = opened(overview.get());
        // The overview is paused and stopped as if the group page now covers it, so its later
        // restart runs the return path.
        overview.pause().stop();
        ActivityController<GroupDetailActivity> detail = Robolectric.buildActivity(GroupDetailActivity.class, opened).setup();

        View list = detail.get().findViewById(R.id.list);
        GroupDetailPresenterTest.header(detail.get());
        TextView join = list.findViewById(R.id.join_group);
        assertEquals("Join group", join.getText().toString());
        join.performClick();
        // Polls until the page's joined flag is set and the join button has left its list.
        for (int i = 0; i < 500 && (!detail.get().joined || list.findViewById(R.id.join_group) != null); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(null, list.findViewById(R.id.join_group));

        // Back is replayed in the order Android uses: the page pauses, the overview restarts and
        // resumes, and only then is the page stopped and destroyed.
        detail.get().onBackPressed();
        detail.pause();
        overview.restart().start().resume();
        detail.stop().destroy();
        // Four rows after the join: the "Your groups" header, Run club, the row at index 2 (not
        // checked), and Swim club still among the others.
        RecyclerView groups = shown(overview.get(), 4);
        assertEquals("Your groups", ((TextView) groups.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Run club", ((TextView) groups.getChildAt(1).findViewById(R.id.group_title)).getText().toString());
        assertEquals("Swim club", ((TextView) groups.getChildAt(3).findViewById(R.id.group_title)).getText().toString());
        overview.pause().stop().destroy();
    }
}
