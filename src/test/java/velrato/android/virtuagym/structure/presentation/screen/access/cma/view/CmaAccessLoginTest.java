package velrato.android.virtuagym.structure.presentation.screen.access.cma.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.FitnessOnboardingActivity;
import app.core.BaseApplication;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class CmaAccessLoginTest {

    @Test
    public void registeredUserLogsInThroughTheAccessScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RestServer server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v0/user",
                "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"name\":\"Ann Lee\"}");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        Intent accessIntent = shadowOf(launcher).getNextStartedActivity();
        Activity access = Robolectric.buildActivity(CmaAccessActivity.class, accessIntent).setup().get();
        ((EditText) access.findViewById(R.id.email)).setText("ann@example.org");
        ((EditText) access.findViewById(R.id.password)).setText("secret1");
        access.findViewById(R.id.login_button).performClick();

        // The host's part: the services the app starts run (the sync after the login), until a
        // screen opens.
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
            }
            next = shadowOf(access).getNextStartedActivity();
        }
        assertNotNull("no screen opened after the login", next);
        // Access granted: a member of a fitness club goes on to the fitness onboarding.
        assertEquals(FitnessOnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(access.isFinishing());
        assertTrue(BaseApplication.isLoggedIn());
    }
}
