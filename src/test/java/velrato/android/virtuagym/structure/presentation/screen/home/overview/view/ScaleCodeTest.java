package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.measurement.measure.view.ZallaFenOnyxMeasureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A scale's QR code scanned from the home screen (the scanner answers result 5) opens the scale measurement. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ScaleCodeTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aScaleCodeOpensTheMeasurement() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the home screen opened on its own
        }

        // The scanner (request 8) read a scale's code.
        home.onActivityResult(8, 5, new Intent().putExtra("extra_qr_content", "onyx-42"));
        // (a member with no club is also sent on to the onboarding once the sync ends: not this code's screen)
        String opened = null;
        for (int i = 0; i < 500 && !ZallaFenOnyxMeasureActivity.class.getName().equals(opened); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null) opened = next.getComponent().getClassName();
        }

        assertEquals(ZallaFenOnyxMeasureActivity.class.getName(), opened);
    }
}
