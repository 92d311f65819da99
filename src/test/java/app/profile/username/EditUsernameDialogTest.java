/*
 * Drives the username dialog against a running REST server with a signed-in user, using the
 * requester from EditNameDialogTest. The test stores "ann" as the current username, types
 * "ann_lee" and presses OK. It then polls preferences until the new name is stored. Last, it
 * fetches the current user from the server to check that the sent profile JSON carries the new
 * username.
 */
package app.profile.username;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.DialogFactory;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

/** The username dialog: the new username is sent with the profile and stored once the server took it. */
@RunWith(RobolectricTestRunner.class)
public class EditUsernameDialogTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void newUsernameIsSentAndStored() throws Exception {
        server = TestApi.start();
        TestApi.signIn(server, "ann@example.org", "pw");
        SharedPreferences prefs = app.core.BaseApplication.preferences.prefs;
        // Seeds the old username, so the polling loop can only end once the key is overwritten.
        prefs.edit().putString("profile.username", "ann").apply();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditUsernameDialog dialog = new EditUsernameDialog();
        dialog.userRequester = EditNameDialogTest.requester();
        dialog.userMapper = dialog.userRequester.mUserMapper;
        dialog.dialogFactory = new DialogFactory();
        dialog.dialogFactory.activity = activity;
        dialog.show(activity.getSupportFragmentManager(), "username");
        // Completes the show transaction, so dialogView exists before the field lookup.
        activity.getSupportFragmentManager().executePendingTransactions();
        ((EditText) dialog.dialogView.findViewById(R.id.input_username)).setText("ann_lee");
        // -1 is DialogInterface.BUTTON_POSITIVE.
        dialog.dialogView.getButton(-1).performClick();
        // Waits up to about 10 s (200 times 50 ms), idling the main looper so the request's result
        // is delivered.
        for (int i = 0; i < 200 && !"ann_lee".equals(prefs.getString("profile.username", null)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("ann_lee", prefs.getString("profile.username", null));
        // Blocks on a fresh loader's GET of the current user; the response text becomes the
        // assertion message.
        String stored = new PagingLoader().load(new app.api.user.request.UserCurrentApiRequestGet(null)).toBlocking().value().responseText;
        assertTrue(stored, stored.contains("\"username\":\"ann_lee\""));
    }
}
