package heartrate.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import app.home.FromHome;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;
import device.standin.HeartRateStandIn;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.ble.api.device.domain.pulse.PulseControllerTest;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The heart rate measure of the home button shows the strap's readings; its End saves, shows and sends the session. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMeasureScreenTest {

    /**
     * Runs the main looper's tasks one by one (the strap reads once a second; the pulse circles
     * animate meanwhile, so the looper is never idle) until done, the io work meanwhile, at most ~20 s.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 10_000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(2);
        }
        assertTrue(done.getAsBoolean());
    }

    /** What the stand-in holds as the heart rate of the first activity sent. */
    private static String sent(RestServer server) {
        try {
            return TestApi.call(server, "GET", "/v0/activity/1/heart_rate", null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The title of the info item of the screen's toolbar menu. */
    private static String info(Activity screen) {
        return ((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_item_info).getTitle().toString();
    }

    @Test(timeout = 120_000)
    public void theHomeButtonsMeasureIsSavedShownAndSent() throws Exception {
        RestServer server = TestApi.standIn();
        // the server's Running (the definitions the login's sync downloads)
        TestApi.call(server, "PUT", "/v0/activity/definition/511", "{\"id\":511,\"name\":\"Running\",\"type\":0,\"met\":8,\"addable\":1,\"thumb\":\"running.jpg\"}");
        SignedIn.member(server);
        PulseControllerTest.pairStrap(new HeartRateStandIn(70, 72, 75, 80, 82, 85, 90, 95, 100, 104));

        Activity screen = FromHome.fabItem("Heart rate tracking");
        TextView heartRate = screen.findViewById(R.id.heart_rate_label);
        runUntil(() -> "95".contentEquals(heartRate.getText()));
        assertEquals("Info", info(screen));
        assertEquals("Running", ((TextView) screen.findViewById(R.id.activity_title)).getText().toString());
        screen.findViewById(R.id.button_start_pause).performClick();
        assertTrue(screen.findViewById(R.id.button_end).isShown() && screen.findViewById(R.id.button_resume).isShown());
        screen.findViewById(R.id.button_end).performClick();
        runUntil(screen::isFinishing);
        Activity result = FromHome.next(screen);
        runUntil(() -> FromHome.find(result.getWindow().getDecorView(), "95") != null);
        assertEquals("Running", ((TextView) result.findViewById(R.id.activity_title)).getText().toString());
        assertEquals("Info", info(result));

        // the sync of the settings sends the activity (the stand-in's activity 1), then its heart rate
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings.get().findViewById(ViewIds.sync_settings).performClick();
        SignIn.runServicesUntil(() -> sent(server).contains("{\"hr\":95,"));
        assertTrue(sent(server), sent(server).contains("{\"hr\":70,"));
        // ended, so that its sync text's timer (every second for a minute after a sync) stops
        settings.pause().stop().destroy();
    }
}
