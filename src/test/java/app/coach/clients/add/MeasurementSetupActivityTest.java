/*
 * Signs a coach in on a test RestServer with the create_member and edit_member rights and drives
 * the home screen's add button into MeasurementSetupActivity, built from the exact intent the home
 * screen started. The first test saves the form twice: once without a last name, to see the field
 * error, and once complete, then checks that the client reaches the server's list for club 7 and
 * coach 5 and the home client list after leaving and returning. The second test stops the server
 * before saving and checks for the error toast, that the form stays open, and that the local
 * coach_client table has no row.
 */
package app.coach.clients.add;

import app.measurement.setup.MeasurementSetupActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.coach.clients.presenter.ElriTecListPresenterTest;
import app.coach.home.view.CoachHomeActivity;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class MeasurementSetupActivityTest {
    /**
     * Assigned as the first step of each test; stop() calls server.stop() on it after every test.
     */
    private RestServer server;

    @After
    public void stop() {
        ElriTecListPresenterTest.leaveScreens();
        server.stop();
    }

    /**
     * A coach allowed to add members and with no clients yet signs in: her add button, "Add client", opens the add menu with
     * both ways of adding; its "Add client" opens the client form; a missing last name is marked; the client saved is
     * created in the club, given to her, and comes back in her client list.
     */
    @Test
    public void aClientAddedThroughTheFormComesBackInTheList() throws Exception {
        server = TestApi.standIn();
        // The "{}" argument and the JSON array of rights are passed through as given; the array
        // grants create_member and edit_member, which the add flow is expected to need.
        CoachHomeActivity home = ElriTecListPresenterTest.clubCoachHome(server, "{}", "[\"create_member\",\"edit_member\"]");
        TextView button = home.findViewById(R.id.fab_extended);
        // Waiting for no_content as well ensures the client list has loaded and is empty, which is
        // the state in which the extended button is shown with its "Add client" label.
        SignIn.runServicesUntil(() -> button.isShown() && home.findViewById(R.id.no_content).isShown());
        assertEquals(home.getString(R.string.add_client), button.getText().toString());
        button.performClick();
        // Advances the main looper by one second so the menu's delayed UI work runs before the
        // items' isShown() is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(home.findViewById(R.id.fab_item_add_from_contacts).isShown());
        home.findViewById(R.id.fab_item_add).performClick();

        Intent opened = shadowOf(home).getNextStartedActivity();
        // getNextStartedActivity() returns null when nothing was started, so the ternary turns
        // that case into a failed assertion instead of a NullPointerException.
        assertEquals(MeasurementSetupActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
        ActivityController<MeasurementSetupActivity> formScreen = Robolectric.buildActivity(MeasurementSetupActivity.class, opened).setup();
        MeasurementSetupActivity form = formScreen.get();
        ((EditText) form.findViewById(ViewIds.first_name_field)).setText("Dee");
        form.findViewById(R.id.measurement_setup_save).performClick();
        // The first save has no last name, so it must leave an error on that field rather than
        // submit.
        assertNotNull(((EditText) form.findViewById(ViewIds.last_name_field)).getError());
        ((EditText) form.findViewById(ViewIds.last_name_field)).setText("Fox");
        ((EditText) form.findViewById(ViewIds.email_field)).setText("dee@example.org");
        form.findViewById(R.id.measurement_setup_save).performClick();
        // The form finishes itself once the create call has gone through, so isFinishing() marks
        // the end of the save.
        SignIn.runServicesUntil(form::isFinishing);

        assertTrue(form.isFinishing());
        // The form is destroyed before the home screen is left and reopened, so only the home
        // screen's reload is observed.
        formScreen.pause().stop().destroy();
        // Reads the server directly, so the assertion holds regardless of what the app has stored
        // locally.
        assertTrue(TestApi.call(server, "GET", "/v1/club/7/coach/5/clients", null).contains("Dee"));
        ElriTecListPresenterTest.leaveAndReturn(home);
        assertTrue(ElriTecListPresenterTest.hasText(ElriTecListPresenterTest.clientList(home, "Dee Fox").getView(), "Dee Fox"));
    }

    /** Offline, the client is not created: the form stays with a message and keeps no client on the phone for a new try to add to. */
    @Test
    public void aClientNotCreatedOfflineIsNotKept() throws Exception {
        server = TestApi.standIn();
        CoachHomeActivity home = ElriTecListPresenterTest.clubCoachHome(server, "{}", "[\"create_member\",\"edit_member\"]");
        TextView button = home.findViewById(R.id.fab_extended);
        SignIn.runServicesUntil(() -> button.isShown() && home.findViewById(R.id.no_content).isShown());
        button.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.findViewById(R.id.fab_item_add).performClick();
        ActivityController<MeasurementSetupActivity> formScreen = Robolectric.buildActivity(MeasurementSetupActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        MeasurementSetupActivity form = formScreen.get();
        ((EditText) form.findViewById(ViewIds.first_name_field)).setText("Dee");
        ((EditText) form.findViewById(ViewIds.last_name_field)).setText("Fox");
        // The server stops only after the form is filled and before save is tapped, so the create
        // request itself fails.
        server.stop();
        form.findViewById(R.id.measurement_setup_save).performClick();
        // Both conditions must hold: the toast has appeared and no local coach_client row exists
        // for "Dee".
        SignIn.runServicesUntil(() -> ShadowToast.getTextOfLatestToast() != null && stored("Dee") == 0);

        assertEquals(form.getString(R.string.error_something_wrong_try_again), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        formScreen.pause().stop().destroy();
    }

    /**
     * Counts coach_client rows whose firstname matches, using a bound parameter. The cursor is
     * closed by try-with-resources, and the method returns 0 if the cursor has no row.
     */
    private static int stored(String firstName) {
        try (Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery("SELECT count(*) FROM coach_client WHERE firstname = ?", new String[] {firstName})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
