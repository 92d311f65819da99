/*
 * Signs in, then builds the home screen and pauses it. It checks the actions of the services
 * Robolectric recorded as started: opening home starts the sync from the background, and pausing
 * it starts the sync to the background.
 */
package app.sync;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** Opening the member app's home syncs from the background; leaving it sends what changed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class HomeSyncTest {

    /**
     * Robolectric queues every started service. This drains that queue and returns the actions, so
     * each call sees only the starts made since the call before.
     */
    private static List<String> startedSyncs() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> actions = new ArrayList<>();
        for (Intent service = shadowOf(app).getNextStartedService(); service != null; service = shadowOf(app).getNextStartedService()) {
            actions.add(service.getAction());
        }
        return actions;
    }

    @Test
    public void openingAndLeavingHomeStartTheBackgroundSyncs() throws Exception {
        SignIn.register(TestApi.standIn());
        SignIn.login();
        // The result is discarded. This clears the services that register and login queued, so
        // they cannot satisfy the asserts below.
        startedSyncs();

        // setup() drives the activity through create, start and resume.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(startedSyncs().contains("FROM_BACKGROUND_SYNC"));

        // Pausing is enough to stand for leaving the screen.
        home.pause();
        assertTrue(startedSyncs().contains("TO_BACKGROUND_SYNC"));
    }
}
