/*
 * Covers a restart from the launcher for a coach who is already signed in. The test calls
 * ElriTecListPresenterTest.coachHome with member 100 and then leaveScreens. It then launches
 * HomeActivity with the package's launch intent and reads which activity that start opened.
 */
package app.coach.access;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.coach.clients.presenter.ElriTecListPresenterTest;
import app.coach.home.view.CoachHomeActivity;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** The coach app started from the launcher by a coach who signed in before. */
@RunWith(RobolectricTestRunner.class)
public class CoachStartTest {
    private RestServer server;

    @After
    public void stop() {
        ElriTecListPresenterTest.leaveScreens();
        server.stop();
    }

    /** Ann signs in (her home shows), leaves the app and starts it again from the launcher: the coach home opens. */
    @Test
    public void aSignedInCoachStartsOnTheCoachHome() throws Exception {
        server = TestApi.standIn();
        ElriTecListPresenterTest.coachHome(server, "{\"member_id\":100,\"user_id\":200,\"club_id\":0,\"firstname\":\"Bo\",\"lastname\":\"Ek\"}");
        ElriTecListPresenterTest.leaveScreens();

        Application app = RuntimeEnvironment.getApplication();
        // The intent is the launcher's own intent for this package, as when the user taps the app
        // icon.
        ActivityController<HomeActivity> launcher = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The next started intent is read first. The launcher is then taken through pause, stop
        // and destroy so it does not outlive the test.
        Intent next = shadowOf(launcher.get()).getNextStartedActivity();
        launcher.pause().stop().destroy();

        // A null intent yields null rather than a NullPointerException, so a missing start shows
        // as an assertion mismatch.
        assertEquals(CoachHomeActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
