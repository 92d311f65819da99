package velrato.android.virtuagym.structure.presentation.screen.access.cma.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import app.core.BaseApplication;
import app.dialog2.InfoDialog;
import app.resources.ResourceIds;
import app.sync.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.view.CmaAccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** The member access screen: a login the server refuses (wrong password) shows the generic login error. */
@RunWith(RobolectricTestRunner.class)
public class CmaAccessPresenterTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void wrongCredentialsShowTheGenericLoginError() throws Exception {
        server = TestApi.standIn();
        SignIn.register(server);
        Application app = RuntimeEnvironment.getApplication();
        Activity launcher = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The launcher is not expected to sign anyone in. The next activity it starts is the
        // access screen, and that intent is used to build it.
        ActivityController<CmaAccessActivity> screen = Robolectric.buildActivity(CmaAccessActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        Activity access = screen.get();
        ((EditText) access.findViewById(R.id.email)).setText("ann@example.org");
        ((EditText) access.findViewById(R.id.password)).setText("wrong12");
        // The login runs off the main thread, so its result reaches the screen only through
        // callbacks posted to the main looper.
        access.findViewById(R.id.login_button).performClick();

        // Polls for up to 500 rounds of 20 ms, about ten seconds, idling the main looper each
        // round so posted callbacks run. It stops as soon as an InfoDialog is the latest dialog.
        // If none appears, the assertion below reads whatever dialog came last.
        for (int i = 0; i < 500 && !(ShadowDialog.getLatestDialog() instanceof InfoDialog); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.signuplogin_login_error_message),
                ((TextView) shown.findViewById(ResourceIds.text)).getText().toString());
        // A refused login opens no further activity.
        assertNull(shadowOf(access).getNextStartedActivity());
        // The static login state stays false after the refusal.
        assertFalse(BaseApplication.isLoggedIn());
        // Ended as the user leaves it: it listens on the static sync buses (a sync error logs out).
        screen.pause().stop().destroy();
    }
}
