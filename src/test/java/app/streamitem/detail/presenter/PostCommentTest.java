/*
 * Runs the community stream against a local REST server and writes two comments on a feed post
 * from its detail screen. It then checks that the comments are listed, counted on the stream row
 * after the screen's result comes back, and counted again after a fresh community tab reloads. A
 * second test likes a post and checks that the like survives a reload. Work happens on background
 * threads, so each wait polls the main looper until a condition holds or about ten seconds pass.
 */
package app.streamitem.detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.paging.PagingLoader;
import app.resources.ids.ViewIds;
import app.streamitem.detail.model.CommentItem;
import rx.android.schedulers.AndroidSchedulers;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragment;
import velrato.android.virtuagym.structure.presentation.screen.home.community.view.HomeCommunityFragmentTest;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;

/** Comments written under a post of the community stream are posted, listed under it and counted on its row and header. */
@RunWith(RobolectricTestRunner.class)
public class PostCommentTest {
    /**
     * Each test sets this field, so tearDown can stop the server whichever test ran.
     */
    private RestServer server;

    @After
    public void tearDown() {
        // The server is stopped first, so a later test cannot reach this one's server.
        server.stop();
        // The main-thread scheduler keeps the looper of the test that made it.
        AndroidSchedulers.reset();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    /**
     * The 60 second timeout bounds the test even if every polling loop runs to its full 500
     * passes.
     */
    @Test(timeout = 60_000)
    public void aCommentOnAFeedPostShowsUnderIt() throws Exception {
        server = TestApi.standIn();
        // This stores one update for the stream to page in. toBlocking().value() waits for the
        // store to finish before sign-in starts.
        new PagingLoader().load(TestApi.store("user/100/updates/1", "{\"update_id\":11,\"user_id\":6,\"message\":\"Ran 10k\",\"user_avatar\":\"\","
                + "\"user_displayname\":\"Bo\",\"timestamp\":1700000000,\"image\":\"\",\"image_height\":0,\"image_width\":0,\"comments_allowed\":true}")).toBlocking().value();
        // enable_community in the features JSON turns the community tab on for this club.
        SignedIn.clubMember(server, 12, 77, "{\"enable_community\":true}");
        HomeCommunityFragment community = HomeCommunityFragmentTest.communityTab();
        RecyclerView list = community.requireView().findViewById(R.id.list);
        // the post lies below the header rows: scrolled to
        list.scrollToPosition(4);
        // Idling runs the layout pass the scroll asked for, so the holder at position 4 exists.
        ShadowLooper.idleMainLooper();
        // The tap asks the activity to start the detail screen for a result. Robolectric records
        // the intent instead of launching it.
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.comment_touch_area).performClick();
        android.content.Intent opened = shadowOf(community.requireActivity()).getNextStartedActivityForResult().intent;
        // The detail screen is built from the recorded intent, so it opens on the same post.
        StreamItemDetailActivity detail = Robolectric.buildActivity(StreamItemDetailActivity.class, opened).setup().get();

        ((EditText) detail.findViewById(ViewIds.send_comment_text)).setText("Nice pace");
        detail.findViewById(ViewIds.send_comment_button).performClick();
        // The loop runs up to 500 passes of 20 ms. Each pass idles the main looper so results
        // posted from background threads reach the adapter. It stops once there are two items, the
        // post and the new comment.
        for (int i = 0; i < 500 && detail.adapter.getItemCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // Index 0 holds the post, so the first comment sits at index 1.
        assertEquals("Nice pace", ((CommentItem) detail.adapter.items.get(1)).text);
        ((EditText) detail.findViewById(ViewIds.send_comment_text)).setText("Keep it up");
        detail.findViewById(ViewIds.send_comment_button).performClick();
        // The wait now needs three items, meaning the second comment was added after the first.
        for (int i = 0; i < 500 && detail.adapter.getItemCount() < 3; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // Back on the stream (Back finishes the screen), the post's own row reads 2 comments.
        detail.finish();
        // Robolectric does not deliver results by itself, so the detail screen's code and data are
        // handed to the community activity here.
        shadowOf(community.requireActivity()).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Idling lets the result handler rebind the post's row before it is read.
        ShadowLooper.idleMainLooper();
        // The row shows 2, one for each comment sent.
        assertEquals("2", ((TextView) list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.number_of_comments)).getText().toString());

        // Later she opens the community tab again: the post's row and its header read 2 comments, hers under her name
        // (the first and last name she registered with).
        community = HomeCommunityFragmentTest.communityTab();
        // A new tab instance reads the post again, so the count below cannot come from the row
        // updated in memory.
        list = community.requireView().findViewById(R.id.list);
        list.scrollToPosition(4);
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("2", ((TextView) row.findViewById(R.id.number_of_comments)).getText().toString());
        row.findViewById(R.id.comment_touch_area).performClick();
        // The controller is kept, not just the activity, so the screen can be driven through its
        // teardown at the end.
        org.robolectric.android.controller.ActivityController<StreamItemDetailActivity> again = Robolectric.buildActivity(StreamItemDetailActivity.class,
                shadowOf(community.requireActivity()).getNextStartedActivityForResult().intent).setup();
        // This waits until the reopened screen has loaded the post and both comments.
        for (int i = 0; i < 500 && again.get().adapter.getItemCount() < 3; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        RecyclerView comments = again.get().findViewById(ViewIds.list);
        // Position 0 of the detail list is the post's header row, which shows the comment count
        // too.
        assertEquals("2", ((TextView) comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.number_of_comments)).getText().toString());
        assertEquals("Ann Lee", ((CommentItem) again.get().adapter.items.get(1)).username);
        // Ending the screen's lifecycle stops it from running on into later tests.
        again.pause().stop().destroy();
    }

    /** A feed post she likes is still liked, and counted, when she opens the community tab again. */
    @Test(timeout = 60_000)
    public void aLikedFeedPostStaysLiked() throws Exception {
        server = TestApi.standIn();
        // The post starts with nr_likes 2, so one like should make it 3.
        new PagingLoader().load(TestApi.store("user/100/updates/1", "{\"update_id\":11,\"user_id\":6,\"message\":\"Ran 10k\",\"user_avatar\":\"\","
                + "\"user_displayname\":\"Bo\",\"timestamp\":1700000000,\"image\":\"\",\"image_height\":0,\"image_width\":0,\"nr_likes\":2}")).toBlocking().value();
        SignedIn.clubMember(server, 12, 77, "{\"enable_community\":true}");
        RecyclerView list = HomeCommunityFragmentTest.communityTab().requireView().findViewById(R.id.list);
        list.scrollToPosition(4);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.like_touch_area).performClick();
        // This polls the server's like endpoint until it reports the like, so the new tab below
        // loads after the server knows of it.
        for (int i = 0; i < 500 && !TestApi.call(server, "GET", "/v0/update/11/like", null).contains("\"like\":1"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        list = HomeCommunityFragmentTest.communityTab().requireView().findViewById(R.id.list);
        list.scrollToPosition(4);
        ShadowLooper.idleMainLooper();
        // The reloaded row reads 3, which is the stored 2 plus this member's like.
        assertEquals("3", ((TextView) list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.number_of_likes)).getText().toString());
    }
}
