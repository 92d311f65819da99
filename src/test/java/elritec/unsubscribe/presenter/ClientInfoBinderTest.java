package elritec.unsubscribe.presenter;

import static app.coach.clients.presenter.ElriTecListPresenterTest.coachHome;
import static app.coach.clients.presenter.ElriTecListPresenterTest.leaveScreens;
import static app.coach.clients.presenter.ElriTecListPresenterTest.openClient;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.account.view.ClientInfoCard;

/** The client info card on a client's detail: her name, her address (or the add prompt) and her account (or the add prompt). */
@RunWith(RobolectricTestRunner.class)
public class ClientInfoBinderTest {
    /**
     * Set in rows(), so stop() depends on every test calling rows() before it ends.
     */
    private RestServer server;

    @After
    public void stop() {
        leaveScreens();
        server.stop();
    }

    private String rows(String client) throws Exception {
        server = TestApi.standIn();
        ClientInfoCard card = openClient(coachHome(server, client), "Bo Ek").findViewById(R.id.client_info_card);
        // Polls up to 500 times, 20 ms apart (about 10 s), idling the main looper each round until
        // the general-info text is non-empty.
        for (int i = 0; i < 500 && card.generalInfo.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Joined in the order name, address, account, so each expected string lists the three card
        // texts in that order.
        return card.generalInfo.getText() + ", " + card.address.getText() + ", " + card.bankDetails.getText();
    }

    @Test
    public void rowsShowTheClientsNameAddressAndAccount() throws Exception {
        assertEquals("Bo Ek, Main St 1, NL01BANK", rows("{\"member_id\":100,\"user_id\":200,\"club_id\":0,\"firstname\":\"Bo\","
                + "\"lastname\":\"Ek\",\"street\":\"Main St 1\",\"ba_number\":\"NL01BANK\"}"));
    }

    @Test
    public void emptyAddressAndAccountShowTheAddPrompts() throws Exception {
        // An empty street and a missing ba_number are both expected to show their add prompts
        // instead of blank text.
        assertEquals("Bo Ek, Add address, Add bank details",
                rows("{\"member_id\":100,\"user_id\":200,\"club_id\":0,\"firstname\":\"Bo\",\"lastname\":\"Ek\",\"street\":\"\"}"));
    }
}
