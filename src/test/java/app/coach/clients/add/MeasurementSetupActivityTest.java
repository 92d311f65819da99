package app.coach.clients.add;

import app.measurement.setup.MeasurementSetupActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.clients.coachlist.ElriTecListFragment;
import app.coach.clients.presenter.ElriTecListPresenterTest;
import app.coach.home.view.CoachHomeActivity;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class MeasurementSetupActivityTest {
    private RestServer server;

    @After
    public void stop() {
        ElriTecListPresenterTest.leaveScreens();
        server.stop();
    }

    /**
     * A coach allowed to add members signs in: the add menu shows over her clients; a client added through its form is
     * created in the club, given to her, and comes back in her client list.
     */
    @Test
    public void aClientAddedThroughTheFormComesBackInTheList() throws Exception {
        server = TestApi.standIn();
        CoachHomeActivity home = ElriTecListPresenterTest.clubCoachHome(server, "{}", "[\"create_member\",\"edit_member\"]",
                "{\"member_id\":100,\"user_id\":200,\"club_id\":7,\"firstname\":\"Bo\",\"lastname\":\"Ek\"}",
                "{\"member_id\":101,\"user_id\":201,\"club_id\":7,\"firstname\":\"Cy\",\"lastname\":\"Do\"}");
        ElriTecListFragment list = ElriTecListPresenterTest.clientList(home, "Bo Ek");
        View add = list.getView().findViewById(R.id.fab_item_add);
        SignIn.runServicesUntil(() -> list.getView().findViewById(R.id.fab_collapsed).getVisibility() == View.VISIBLE);
        add.performClick();

        MeasurementSetupActivity form = Robolectric.buildActivity(MeasurementSetupActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(ViewIds.first_name_field)).setText("Dee");
        ((EditText) form.findViewById(ViewIds.last_name_field)).setText("Fox");
        ((EditText) form.findViewById(ViewIds.email_field)).setText("dee@example.org");
        form.findViewById(R.id.measurement_setup_save).performClick();
        SignIn.runServicesUntil(form::isFinishing);

        assertTrue(form.isFinishing());
        assertTrue(TestApi.call(server, "GET", "/v1/club/7/coach/5/clients", null).contains("Dee"));
        ElriTecListPresenterTest.leaveAndReturn(home);
        assertTrue(ElriTecListPresenterTest.hasText(ElriTecListPresenterTest.clientList(home, "Dee Fox").getView(), "Dee Fox"));
    }
}
