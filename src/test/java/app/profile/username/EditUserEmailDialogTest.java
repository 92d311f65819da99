package app.profile.username;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.core.BaseApplication;
import app.dialog2.DialogFactory;
import app.network.NetworkDetector;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.resources.ids.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

/** The e-mail dialog: an invalid address is flagged on the field; a valid one is sent and stored. */
@RunWith(RobolectricTestRunner.class)
public class EditUserEmailDialogTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void invalidAddressIsFlaggedAndValidOneIsSentAndStored() throws Exception {
        server = TestApi.start();
        TestApi.signIn(server, "ann@example.org", "pw");
        // Seeds the stored address that the dialog starts from.
        BaseApplication.prefs.setEmail("ann@example.org");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditUserEmailDialog dialog = new EditUserEmailDialog();
        dialog.userRequester = EditNameDialogTest.requester();
        dialog.userMapper = dialog.userRequester.mUserMapper;
        // The dialog gets a network detector built on the host activity.
        dialog.networkDetector = new NetworkDetector(activity);
        dialog.dialogFactory = new DialogFactory();
        dialog.dialogFactory.activity = activity;
        dialog.show(activity.getSupportFragmentManager(), "email");
        // Completes the show transaction so dialogView and its input field exist.
        activity.getSupportFragmentManager().executePendingTransactions();
        EditText input = (EditText) dialog.dialogView.findViewById(ViewIds.input_email);

        input.setText("ann.example.org");
        dialog.dialogView.getButton(-1).performClick();
        // Checked right after the click with no looper idling, so the field error is set
        // synchronously.
        assertTrue(input.getError() != null);

        input.setText("ann@example.com");
        dialog.dialogView.getButton(-1).performClick();
        // Polls up to 200 times at 50 ms, about 10 s, idling the main looper until BaseApplication
        // reports the new address.
        for (int i = 0; i < 200 && !"ann@example.com".equals(BaseApplication.getUserEmail()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // stored only once the server accepted the PUT user/current/email
        assertEquals("ann@example.com", BaseApplication.getUserEmail());
    }
}
