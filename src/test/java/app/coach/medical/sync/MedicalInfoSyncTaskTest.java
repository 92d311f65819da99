package app.coach.medical.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coach.clients.presenter.ElriTecListPresenterTest;
import app.coach.home.view.CoachHomeActivity;
import app.coach.intake.view.EditIntakeActivity;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.coaching.medical.view.MedicalCard;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.ElriTecDetailActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The coach opens a client and pulls the client's info: the medical info the server holds shows; an intake edit reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class MedicalInfoSyncTaskTest {
    private RestServer server;

    @After
    public void stop() {
        // Closes the screens the shared helpers opened before stopping the server, so none of them
        // calls it after it stops.
        ElriTecListPresenterTest.leaveScreens();
        server.stop();
    }

    /**
     * Starts a refresh the way a pull gesture would, by reading SwipeRefreshLayout's private
     * listener field through reflection and calling it directly.
     */
    private static void pull(ElriTecDetailActivity detail) throws Exception {
        SwipeRefreshLayout pull = detail.findViewById(R.id.client_info).findViewById(ViewIds.swipe_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    /** The user pulls the client's page (again every two seconds, as a sync running then may pass it by) until done. */
    public static void pulledUntil(ElriTecDetailActivity detail, java.util.function.BooleanSupplier done) throws Exception {
        // The counter lives in a one-element array because the lambda cannot assign a local
        // variable.
        int[] waited = {0};
        SignIn.runServicesUntil(() -> {
            // Pulls on the first check and then on every 40th, since 0 % 40 is 0 and the counter
            // counts up after each test.
            if (waited[0]++ % 40 == 0) {
                try {
                    pull(detail);
                } catch (Exception e) {
                    // BooleanSupplier cannot throw checked exceptions, so reflection failures come
                    // back unchecked and stop the wait.
                    throw new IllegalStateException(e);
                }
            }
            return done.getAsBoolean();
        });
    }

    @Test
    public void theClientsMedicalInfoShowsAndAnIntakeEditReachesTheServer() throws Exception {
        server = TestApi.standIn();
        // Puts an emergency-contact name for member 100 in club 7 on the server before the app
        // signs in, so only a sync can bring it to the device.
        TestApi.call(server, "PUT", "/v1/medical_info/g1", "{\"guid\":\"g1\",\"member_id\":100,\"club_id\":7,"
                + "\"type\":\"emergency_contact_name\",\"value\":\"Cy Do\",\"timestamp_created\":1700000000}");
        CoachHomeActivity home = ElriTecListPresenterTest.clubCoachHome(server, "{}", "[]",
                "{\"member_id\":100,\"user_id\":200,\"club_id\":7,\"firstname\":\"Bo\",\"lastname\":\"Ek\"}");
        ElriTecDetailActivity detail = ElriTecListPresenterTest.openClient(home, "Bo Ek");
        MedicalCard card = detail.findViewById(R.id.client_info).findViewById(ViewIds.medical_card);

        // On each check, leaves the detail page and comes back so the card redraws from stored
        // data, then tests its text.
        pulledUntil(detail, () -> {
            ElriTecListPresenterTest.leaveAndReturn(detail);
            return card.emergencyContact.getText().toString().equals("Cy Do");
        });
        assertEquals("Cy Do", card.emergencyContact.getText().toString());

        // Tapping the intake card starts the intake editor; the next started intent then builds
        // it.
        detail.findViewById(R.id.client_info).findViewById(ViewIds.intake_card).performClick();
        EditIntakeActivity intake = Robolectric.buildActivity(EditIntakeActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Waits until the goal list has loaded past its first row before choosing one.
        SignIn.runServicesUntil(() -> ((Spinner) intake.findViewById(R.id.main_goal_spinner)).getAdapter().getCount() > 1);
        ((Spinner) intake.findViewById(R.id.main_goal_spinner)).setSelection(1);
        RoboMenu menu = new RoboMenu(intake);
        intake.onCreateOptionsMenu(menu);
        intake.onOptionsItemSelected(menu.findItem(R.id.menu_save));
        // The screen finishes once the save is done, which marks the edit as stored locally.
        SignIn.runServicesUntil(intake::isFinishing);
        ElriTecListPresenterTest.leaveAndReturn(detail);
        // Keeps the last server response so the final assertion can print it if it fails.
        String[] held = {""};
        pulledUntil(detail, () -> {
            try {
                return (held[0] = TestApi.call(server, "GET", "/v1/medical_info?member_id=100", null)).contains("main_goal");
            } catch (Exception e) {
                // A failed request counts as not yet done, so the loop tries again.
                return false;
            }
        });

        assertTrue(held[0], held[0].contains("\"type\":\"main_goal\""));
        // Until the client's sync has ended (left running, it would end in a later test's Application).
        SignIn.runServicesUntil(SignIn::syncEnded);
    }
}
