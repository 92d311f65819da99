package velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog2.ConfirmationDialog;
import app.resources.ResourceIds;
import app.sync.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.access.virtuagym.view.AccessActivity;

/** The consumer access screen: a sign-up with an address the server already holds asks to log in with it instead. */
@RunWith(RobolectricTestRunner.class)
public class AccessPresenterTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSignUpWithAnAddressInUseAsksToLogIn() throws Exception {
        server = TestApi.standIn();
        // The address typed below has to be held by the server already for the sign-up to be
        // refused.
        SignIn.register(server);
        ActivityController<AccessActivity> screen = Robolectric.buildActivity(AccessActivity.class).setup();
        AccessActivity access = screen.get();
        // The sign-up button is clicked once before the fields are filled and once after. Only the
        // second click comes with credentials in the form.
        access.findViewById(R.id.sign_up_button).performClick();
        ((EditText) access.findViewById(R.id.email)).setText("ann@example.org");
        ((EditText) access.findViewById(R.id.password)).setText("secret1");
        access.findViewById(R.id.sign_up_button).performClick();

        // Same wait as the member screen's test: at most 500 rounds of 20 ms, about ten seconds.
        // Each round runs the main looper's posted work and stops early once the prompt shows.
        for (int i = 0; i < 500 && !(ShadowDialog.getLatestDialog() instanceof ConfirmationDialog); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.signup_already_email_exists),
                ((TextView) prompt.findViewById(ResourceIds.text)).getText().toString());
        // No started service means the refused sign-up did not begin the sync after
        // authentication, which a successful sign-up starts.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Ended as the user leaves it: it listens on the static sync buses (a later test's sync error logged out).
        screen.pause().stop().destroy();
    }
}
