package server.standin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import app.core.BaseApplication;
import app.sync.SignIn;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.view.CmaAccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A member registered on the stand-in logs in on the access screen the launcher opens, as a user does. */
public final class SignedIn {

    private SignedIn() {
    }

    public static void member(RestServer server) throws Exception {
        // The sync service keeps its component in a static: drop one built on an earlier test's Application.
        velrato.android.common.structure.domain.sync.SyncService.component = null;
        Application app = RuntimeEnvironment.getApplication();
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"name\":\"Ann Lee\"}");
        Activity launcher = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Activity access = Robolectric.buildActivity(CmaAccessActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        ((EditText) access.findViewById(R.id.email)).setText("ann@example.org");
        ((EditText) access.findViewById(R.id.password)).setText("secret1");
        access.findViewById(R.id.login_button).performClick();
        // The services the app starts (the sync after the login) run until the next screen opens.
        SignIn.runServicesUntil(() -> shadowOf(access).peekNextStartedActivity() != null);
        assertTrue("not signed in", BaseApplication.isLoggedIn());
    }
}
