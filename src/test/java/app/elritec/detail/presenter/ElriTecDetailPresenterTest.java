/*
 * Opens a client's detail from the coach home through ElriTecListPresenterTest helpers and checks
 * the contact choices. Each test waits until the name view shows the client, then taps the
 * communication button and reads the labels in the dialog's list. The first test expects no call
 * button for a non-pro client, but all three contact choices when both an email and a mobile
 * number are known. The second registers a messaging app in the package manager and checks that
 * choosing "Text message" starts an intent that this app resolves.
 */
package app.elritec.detail.presenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.coach.clients.presenter.ElriTecListPresenterTest;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.ElriTecDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Client detail: the ways to contact the client follow the details the coach has of them; only a pro client has the call button. */
@RunWith(RobolectricTestRunner.class)
public class ElriTecDetailPresenterTest {
    private RestServer server;

    @After
    public void tearDown() {
        app.coach.clients.presenter.ElriTecListPresenterTest.leaveScreens();
        server.stop();
    }

    @Test
    public void aClientWithEmailAndMobileCanBeMailedCalledAndTexted() throws Exception {
        server = TestApi.standIn();
        ElriTecDetailActivity detail = ElriTecListPresenterTest.openClient(ElriTecListPresenterTest.coachHome(server, "{\"member_id\":100,"
                + "\"user_id\":200,\"club_id\":0,\"firstname\":\"Bo\",\"lastname\":\"Ek\",\"email\":\"bo@example.org\",\"phone_mobile\":\"0612345678\"}"), "Bo Ek");
        TextView name = detail.findViewById(R.id.client_name);
        // Polls every 20 ms, at most 1000 times, until the loaded name appears.
        for (int i = 0; i < 1000 && !"Bo Ek".equals(name.getText().toString()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("Bo Ek", name.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.client_call_button).getVisibility());
        detail.findViewById(R.id.client_communication_button).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog's choices are read from its ListView adapter, one label per item, in the
        // order shown.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String[] shown = new String[options.getAdapter().getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = options.getAdapter().getItem(i).toString();
        }
        // WhatsApp is not installed.
        assertArrayEquals(new String[] {"E-mail", "Call", "Text message"}, shown);
    }

    /** With a messaging app installed, "Text message" opens it on the client's mobile number. */
    @Test
    public void textMessageOpensAMessagingAppForTheMobileNumber() throws Exception {
        server = TestApi.standIn();
        ComponentName sms = new ComponentName("org.example.sms", "org.example.sms.Compose");
        // An implicit intent resolves only to an activity whose filter includes CATEGORY_DEFAULT,
        // and the smsto scheme matches the data the app sends for a text message.
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addCategory(Intent.CATEGORY_DEFAULT);
        sendTo.addDataScheme("smsto");
        // The activity must exist in the package manager before a filter can be added for it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(sms);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(sms, sendTo);
        ElriTecDetailActivity detail = ElriTecListPresenterTest.openClient(ElriTecListPresenterTest.coachHome(server, "{\"member_id\":100,"
                + "\"user_id\":200,\"club_id\":0,\"firstname\":\"Bo\",\"lastname\":\"Ek\",\"phone_mobile\":\"0612345678\"}"), "Bo Ek");
        TextView name = detail.findViewById(R.id.client_name);
        for (int i = 0; i < 1000 && !"Bo Ek".equals(name.getText().toString()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // getNextStartedActivity removes what it returns, so this empties the queue of activities
        // started while opening and leaves the tap's intent as the next one.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }

        detail.findViewById(R.id.client_communication_button).performClick();
        ShadowLooper.idleMainLooper();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        int text = 0;
        // Looks up the position of "Text message" instead of assuming it, since which choices are
        // listed depends on the client's details and the installed apps.
        while (!"Text message".equals(options.getAdapter().getItem(text).toString())) {
            text++;
        }
        options.performItemClick(null, text, text);
        ShadowLooper.idleMainLooper();

        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("smsto:0612345678", sent.getData().toString());
        // Resolving against the package manager shows the intent reaches the messaging app
        // registered above.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(sent, 0));
    }
}
