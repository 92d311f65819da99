/*
 * Opens screens through ActivityNavigator from a bare caller activity, then builds each started
 * screen from the captured intent so it gets the extras the navigator put in. Each test then taps
 * a menu item or acts on the screen, and checks the next started activity, the latest dialog or
 * the result handed back. The navigator's activity field is set before each open call, because
 * opened() reads the starts recorded for that caller.
 */
package app.layouts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.deeplink.ActivityNavigator;
import app.message.model.ChatMessage;
import app.stream.model.StreamItem;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.view.ChallengeDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.cytalix.view.CytaLixActivity;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.syrerio.create.view.CheckInSyreRioCreateActivity;
import velrato.android.virtuagym.structure.presentation.screen.syrerio.show.view.CheckInBarcodesActivity;

/** The menu items and results the screens wait on, reached the way the navigator opens each screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ScreenMenusTest {

    /**
     * A plain activity, made fresh for each test instance, that serves only as the navigator's
     * starting point.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    private final ActivityNavigator navigator = new ActivityNavigator();

    /**
     * Takes the intent the caller started most recently; reading it removes it from the queue, so
     * each test reads it once.
     */
    private Intent opened() {
        return shadowOf(caller).getNextStartedActivity();
    }

    @Test
    public void theBarcodesAddItemOpensTheBarcodeForm() {
        navigator.activity = caller;
        navigator.openCheckInBarcodes();
        // Building the screen from the started intent, rather than from a new one, gives it the
        // same extras it gets in the app.
        CheckInBarcodesActivity barcodes = Robolectric.buildActivity(CheckInBarcodesActivity.class, opened()).setup().get();
        // clickMenuItem runs the activity's options item handling for this id, as a tap on the
        // item would.
        shadowOf(barcodes).clickMenuItem(R.id.add);
        assertEquals(CheckInSyreRioCreateActivity.class.getName(), shadowOf(barcodes).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theComposerSendItemSendsTheTypedPost() {
        navigator.activity = caller;
        navigator.openCytaLix();
        CytaLixActivity composer = Robolectric.buildActivity(CytaLixActivity.class, opened()).setup().get();
        ((EditText) composer.findViewById(R.id.post)).setText("Ran 5k today");
        // The post text is typed before send, so the send path has content and gets as far as
        // showing its progress dialog.
        shadowOf(composer).clickMenuItem(R.id.send);
        // getLatestDialog returns the last dialog shown in this test, so the cast expects the
        // sending dialog to be the newest.
        ProgressDialog sending = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(composer.getString(R.string.social_sending_post), shadowOf(sending).getMessage().toString());
    }

    /** A challenge link opens the detail by its id alone (no challenge handed over), its join button worded. */
    @Test
    public void aChallengeOpenedByIdShowsItsJoinButton() {
        navigator.activity = caller;
        navigator.openChallengeDetail(5);
        ChallengeDetailActivity detail = Robolectric.buildActivity(ChallengeDetailActivity.class, opened()).setup().get();
        // The button text is compared with the string resource rather than a literal, so the check
        // holds in any locale.
        assertEquals(detail.getString(R.string.challenge_join), ((Button) detail.findViewById(R.id.join_challenge_button)).getText().toString());
    }

    @Test
    public void thePostDetailHandsThePostBackWithItsComments() {
        // In the ChatMessage arguments, the ninth gives the post one comment, as ChatMessageTest
        // shows for that position; the check at the end expects 2 after the send.
        StreamItem post = new StreamItem(new ChatMessage(31, "Hello", 5, "", "Ann", 0, 2, false, 1, null, null, null, 0, 0, false).toPost(true));
        navigator.activity = caller;
        navigator.openStreamItemDetail(post);
        // openStreamItemDetail starts the detail for a result, so its intent sits in the
        // for-result queue, not in the one opened() reads.
        StreamItemDetailActivity detail = Robolectric.buildActivity(StreamItemDetailActivity.class, shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        // Reports a successful send; finish then hands back the result set during that call, with
        // the comment count going from 1 to 2.
        detail.showSendSuccess();
        detail.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // The stream item returns through a serializable extra, so the checks compare a
        // deserialized copy with the original.
        StreamItem back = (StreamItem) shadowOf(detail).getResultIntent().getSerializableExtra("extra_stream_item");
        assertEquals(post, back);
        assertEquals(2, back.rentaTor.commentCount);
    }
}
