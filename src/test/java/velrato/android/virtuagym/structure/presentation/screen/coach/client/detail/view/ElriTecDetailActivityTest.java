package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.coach.client.bank.edit.EditBasicInfoActivity;
import app.coach.medical.sync.MedicalInfoSyncTaskTest;
import app.elralor.db.ClubManager;
import app.sync.SyncType;
import app.resources.ids.ViewIds;

import app.coach.clients.presenter.ElriTecListPresenterTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

/** K4/K9: the coach opens a client who has not activated the account and activates the client by hand. */
@RunWith(RobolectricTestRunner.class)
public class ElriTecDetailActivityTest {
    private RestServer server;

    @After
    public void tearDown() {
        ElriTecListPresenterTest.leaveScreens();
        server.stop();
    }

    /** The coach signs in and opens her client Bo, invited but not yet activated: "Activate manually" opens the activation page with his invite code. */
    @Test
    public void manualActivationOpensTheActivationPageWithTheClientsInviteCode() throws Exception {
        server = TestApi.standIn();
        TestApi.call(server, "PUT", "/v1/club/0/member/100/invite/code", "{\"invite_code\":\"100-abc\"}");
        ElriTecDetailActivity activity = ElriTecListPresenterTest.openClient(ElriTecListPresenterTest.coachHome(server, "{\"member_id\":100,"
                + "\"user_id\":200,\"club_id\":0,\"firstname\":\"Bo\",\"lastname\":\"Ek\",\"user_activation_pending\":true,\"last_invite_sent\":1700000000}"), "Bo Ek");
        View manual = activity.findViewById(R.id.activate_manually_button);
        SignIn.runServicesUntil(() -> manual.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, manual.getVisibility());
        manual.performClick();
        Intent[] started = new Intent[1];
        SignIn.runServicesUntil(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals("100-abc", started[0].getStringExtra("extra_activation_key"));
    }

    /** The client as the stand-in holds it. */
    private String sent() {
        try {
            return TestApi.call(server, "GET", "/v1/club/7/member/100", null);
        } catch (Exception none) {
            return "";
        }
    }

    /**
     * A coach allowed to edit members signs in and opens a client: the menu's edit opens the client's editor, where a new first name
     * and phone are saved (the detail shows the name and its message button, a pull of the client's page sends them, and the client list's next download keeps them and
     * the birthday); the diary item closes the menu and opens the diary.
     */
    @Test
    public void menuEditSavesTheClientsBasicInfoAndTheDiaryItemOpensTheDiary() throws Exception {
        server = TestApi.standIn();
        app.coach.home.view.CoachHomeActivity home = ElriTecListPresenterTest.clubCoachHome(server, "{}",
                "[\"edit_member\"]", "{\"member_id\":100,\"user_id\":200,\"club_id\":7,\"firstname\":\"Bo\",\"lastname\":\"Ek\",\"birthday\":\"10-11-1990\"}");
        ElriTecDetailActivity activity = ElriTecListPresenterTest.openClient(home, "Bo Ek");
        TextView age = activity.findViewById(R.id.coach_client_age);
        SignIn.runServicesUntil(() -> age.getText().length() > 0);
        String shownAge = age.getText().toString();

        activity.findViewById(R.id.menu_edit).performClick();
        Intent edit = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("app.coach.client.bank.edit.EditBasicInfoActivity", edit.getComponent().getClassName());
        ActivityController<EditBasicInfoActivity> editor = Robolectric.buildActivity(EditBasicInfoActivity.class, edit).setup();
        EditText firstName = editor.get().findViewById(ViewIds.first_name_field);
        SignIn.runServicesUntil(() -> firstName.getText().toString().equals("Bo"));
        firstName.setText("Bob");
        ((EditText) editor.get().findViewById(ViewIds.phone_number)).setText("0699990001");
        Shadows.shadowOf(editor.get()).clickMenuItem(R.id.menu_save);
        SignIn.runServicesUntil(editor.get()::isFinishing);
        editor.pause().stop().destroy();
        ElriTecListPresenterTest.leaveAndReturn(activity);
        TextView name = activity.findViewById(R.id.client_name);
        SignIn.runServicesUntil(() -> name.getText().toString().equals("Bob Ek"));
        assertEquals("Bob Ek", name.getText().toString());
        // Bo had no e-mail or phone to message; Bob's phone can be messaged
        assertEquals(View.VISIBLE, activity.findViewById(R.id.client_communication_button).getVisibility());
        MedicalInfoSyncTaskTest.pulledUntil(activity, () -> sent().contains("\"firstname\":\"Bob\""));
        String sent = sent();
        assertTrue(sent, sent.contains("\"firstname\":\"Bob\"") && sent.contains("0699990001"));
        long edited = System.currentTimeMillis();
        MedicalInfoSyncTaskTest.pulledUntil(activity, () -> ClubManager.getLastSyncTimestamp(SyncType.ALL_COACH_CLIENTS).getMillis() > edited);
        ElriTecListPresenterTest.leaveAndReturn(activity);
        SignIn.runServicesUntil(() -> age.getText().toString().equals(shownAge));
        assertEquals("Bob Ek " + shownAge, name.getText() + " " + age.getText());
        activity.findViewById(R.id.menu_edit).performClick();
        editor = Robolectric.buildActivity(EditBasicInfoActivity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup();
        EditText phone = editor.get().findViewById(ViewIds.phone_number);
        SignIn.runServicesUntil(() -> phone.getText().length() > 0);
        assertEquals("0699990001", phone.getText().toString());
        editor.pause().stop().destroy();

        activity.findViewById(R.id.fab).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_menu).getVisibility());
        activity.findViewById(R.id.menu_client_diary).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.fab_menu).getVisibility());
        assertEquals("velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.DiaryActivity",
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
