package velrato.android.virtuagym.structure.presentation.widget.card.challenge.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.challenge.items.ChallengeItem;
import app.challenge.request.ChallengeRequester;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.view.ChallengeDetailActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The challenge cards: the challenges card lists the challenges and opens one; the habit challenge card joins its challenge through the challenge requester. */
@RunWith(RobolectricTestRunner.class)
public class HabitChallengeWidgetTest {
    /**
     * One server per test: created in setUp and stopped in tearDown.
     */
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
        // Reset so the immediate IO scheduler does not carry over into later tests.
        RxJavaHooks.reset();
        // Cleared because a tap on a card leaves the chosen challenge in this static field, and
        // both tests assert on its value.
        Virtuagym.lock = null;
    }

    @Before
    public void setUp() throws Exception {
        // The server must be running before the sign-in and the store call below, which both talk
        // to it.
        server = TestApi.standIn();
        SignedIn.member(server);
        // Makes io() run work inline, so the blocking calls and the cards' requests do not wait on
        // background threads.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // Stores challenge 5 with is_joined 0 and blocks until the store finishes, so each test
        // starts from the same unjoined challenge.
        new PagingLoader().load(TestApi.store("challenge/5", "{\"id\":5,\"name\":\"10k steps\",\"is_joined\":0}")).toBlocking().value();
    }

    @Test(timeout = 60_000)
    public void theChallengesCardListsTheChallengesAndOpensATappedOne() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChallengeCard card = new ChallengeCard(host, null);
        // The load's result reaches the view through the main looper, so the loop idles it until
        // the card has a child or the 500 rounds run out.
        card.getPresenter().loadJoinedChallenges();
        for (int i = 0; i < 500 && card.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("10k steps", ((TextView) card.getChildAt(0)).getText().toString());
        card.getChildAt(0).performClick();
        // The tap leaves the tapped item, with id 5, in the static lock field before the detail
        // screen starts.
        assertEquals(5, ((ChallengeItem) Virtuagym.lock).id);
        assertEquals(ChallengeDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test(timeout = 60_000)
    public void theJoinButtonJoinsTheChallengeOnTheServer() throws Exception {
        ChallengeRequester requester = new ChallengeRequester();
        // The requester reads through a PagingLoader, which is the same loader setUp stored the
        // challenge through.
        requester.source = new PagingLoader();
        ChallengeItem challenge = requester.requestChallenge(5, 0, 0).toBlocking().value();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HabitChallengeWidget card = new HabitChallengeWidget(host, null);
        card.getPresenter().setChallenge(challenge);
        View join = card.findViewById(R.id.join_challenge_button);
        // The join button is visible while the challenge is not joined.
        assertEquals(View.VISIBLE, join.getVisibility());

        join.performClick();
        // the request's answer comes back on the main looper
        for (int i = 0; i < 500 && join.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, join.getVisibility());
        // A second request reads challenge 5 back and must now find it joined, so the click
        // changed the server's state and not only the button.
        assertTrue(requester.requestChallenge(5, 0, 0).toBlocking().value().joined);

        card.performClick();
        // assertSame requires the very instance given to setChallenge, not an equal copy.
        assertSame(challenge, Virtuagym.lock);
        assertEquals(ChallengeDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
