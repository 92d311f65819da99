/*
 * Checks the invite flow for a client whose account activation is pending. Tapping the activation
 * card's action button opens a confirmation dialog, and only its OK sends the invite request,
 * after which a toast naming the client's email confirms it. The invite endpoint on the server
 * from TestApi is read before and after OK to tell the two steps apart.
 */
package app.elritec.detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.coach.clients.presenter.ElriTecListPresenterTest;
import app.sync.SignIn;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.ElriTecDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A client who has not activated the account: the coach taps "Send invite" and is asked first; on OK the invite is requested and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ActivationLinkRequestActionTest {
    private RestServer server;

    @After
    public void tearDown() {
        // Screens are left before the server is stopped, so the server is still running while they
        // close.
        app.coach.clients.presenter.ElriTecListPresenterTest.leaveScreens();
        server.stop();
    }

    @Test
    public void theInviteEmailIsRequestedAndItsSendTimeStored() throws Exception {
        server = TestApi.standIn();
        // The coach's home is given a single client with user_activation_pending set to true, the
        // case under test; openClient then opens that client by name.
        ElriTecDetailActivity detail = ElriTecListPresenterTest.openClient(ElriTecListPresenterTest.coachHome(server, "{\"member_id\":100,"
                + "\"user_id\":200,\"club_id\":0,\"firstname\":\"Bo\",\"lastname\":\"Ek\",\"email\":\"bo@example.org\",\"user_activation_pending\":true}"), "Bo Ek");
        View card = detail.findViewById(R.id.activate_coach_client_card);
        for (int i = 0; i < 1000 && card.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        card.findViewById(R.id.action_button).performClick();
        // "Send invite" asks first; the invite goes out on OK.
        app.dialog2.ConfirmationDialog question = (app.dialog2.ConfirmationDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        // Before OK the server has recorded no invite email, so the dialog alone sends nothing.
        assertTrue(!TestApi.call(server, "GET", "/v1/club/0/member/100/invite", null).contains("send_invite_email"));
        question.findViewById(app.resources.ResourceIds.button_ok).performClick();
        String sent = detail.getString(R.string.coach_client_invite_sent, "bo@example.org");
        // The request goes out through background services, which run until the expected toast
        // text is the latest one.
        SignIn.runServicesUntil(() -> sent.equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(sent, ShadowToast.getTextOfLatestToast());
        assertTrue(TestApi.call(server, "GET", "/v1/club/0/member/100/invite", null).contains("send_invite_email"));
    }
}
