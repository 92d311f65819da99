/*
 * Checks the name dialog's round trip against a running REST server with a signed-in user.
 * requester() wires a FitnessUserRequester by hand: one PagingLoader serves as both source and
 * apiClient, and one UserProfileMapper as both mappers; the e-mail and username dialog tests reuse
 * it. The test stores old names in preferences and shows the dialog on a bare FragmentActivity. It
 * then edits both fields, presses OK and polls preferences until profile.fullname changes. Last,
 * it reads the current user back from the server to check the sent JSON.
 */
package app.profile.username;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.club.login.FitnessUserRequester;
import app.dialog2.DialogFactory;
import app.model.user.UserProfileMapper;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.resources.ids.ViewIds;
import velrato.android.common.structure.domain.UserDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

/** The name dialog: OK sends the new names as the current user's profile, and stores them once the server took them. */
@RunWith(RobolectricTestRunner.class)
public class EditNameDialogTest {
    /**
     * Started by the test and stopped after it.
     */
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Package-private and static, so the other dialog tests in this package build their requesters
     * the same way.
     */
    static FitnessUserRequester requester() {
        FitnessUserRequester requester = new FitnessUserRequester();
        // The chained assignment makes source and apiClient one and the same loader; the mapper
        // fields below are shared the same way.
        requester.source = requester.apiClient = new PagingLoader();
        requester.mUserMapper = requester.bodyMapper = new UserProfileMapper();
        requester.mUserMapper.preferences = new UserDetails();
        return requester;
    }

    @Test
    public void newNameIsSentAndStored() throws Exception {
        server = TestApi.start();
        TestApi.signIn(server, "ann@example.org", "pw");
        SharedPreferences prefs = app.core.BaseApplication.preferences.prefs;
        // The dialog fills its fields from these keys, which is why the first-name field is
        // expected to start as "Ann".
        prefs.edit().putString("profile.firstname", "Ann").putString("profile.lastname", "Lee").putString("profile.email", "ann@example.org").apply();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditNameDialog dialog = new EditNameDialog();
        // Every dependency is set before show(), which builds the dialog's view.
        dialog.userRequester = requester();
        dialog.userMapper = dialog.userRequester.mUserMapper;
        dialog.dialogFactory = new DialogFactory();
        dialog.dialogFactory.activity = activity;
        dialog.userDetails = new UserDetails();
        dialog.show(activity.getSupportFragmentManager(), "name");
        // Completes the show transaction synchronously, so dialogView exists for the lookups that
        // follow.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("Ann", ((EditText) dialog.dialogView.findViewById(ViewIds.input_firstname)).getText().toString());

        ((EditText) dialog.dialogView.findViewById(ViewIds.input_firstname)).setText("Anna");
        ((EditText) dialog.dialogView.findViewById(ViewIds.input_lastname)).setText("Berg");
        // -1 is the value of DialogInterface.BUTTON_POSITIVE, the OK button.
        dialog.dialogView.getButton(-1).performClick();
        // Polls up to 200 times at 50 ms, about 10 s, until the stored full name joins first and
        // last name with one space.
        for (int i = 0; i < 200 && !"Anna Berg".equals(prefs.getString("profile.fullname", null)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Anna Berg", prefs.getString("profile.fullname", null));
        // After a successful save the dialog is dismissed: it is either being removed or no longer
        // added.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
        // A fresh loader fetches the current user from the server and blocks for the response; the
        // JSON text is used as the failure message.
        String stored = new PagingLoader().load(new app.api.user.request.UserCurrentApiRequestGet(null)).toBlocking().value().responseText;
        assertTrue(stored, stored.contains("\"firstname\":\"Anna\"") && stored.contains("\"lastname\":\"Berg\""));
    }
}
