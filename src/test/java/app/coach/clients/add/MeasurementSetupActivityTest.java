package app.coach.clients.add;

import app.measurement.setup.MeasurementSetupActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.club.Club;
import app.club.settings.ClubSettingsWriter;
import app.client.core.data.domain.database.status.StatusSink;
import app.contact.ContactRetriever;
import app.deeplink.ActivityNavigator;
import app.resources.ids.ViewIds;
import club.dalvomex.db.ClubMember;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class MeasurementSetupActivityTest {

    /** A contact added as a client fills the form; saved, the client is created in the club, stored and given to the coach. */
    @Test
    public void theContactIsSavedAsANewClient() throws Exception {
        RestServer server = TestApi.standIn();
        new ClubSettingsWriter().saveClub(new Club(7, null, "gym", "Gym", null, null, null, null, null, "gym.example", null, 0, 0, 0, null, "app.gym",
                "ios.gym", null, null, "NL", null, "Main street", null, null, null, null, null, "0,0", 0, "Main street", "nl", null, 0, null, null,
                true, false, null));
        new StatusSink().saveMember(new ClubMember(3, 5, 7, null, "", ""));
        Activity clients = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = clients;
        navigator.openMeasurementSetup(new ContactRetriever.ContactDetails("1", "Ann", "Lee", "ann@example.org", "0612345678", null, null, null, null));
        MeasurementSetupActivity screen = Robolectric.buildActivity(MeasurementSetupActivity.class, Shadows.shadowOf(clients).getNextStartedActivity()).setup().get();
        assertEquals("Ann", ((EditText) screen.findViewById(ViewIds.first_name_field)).getText().toString());

        screen.findViewById(R.id.measurement_setup_save).performClick();
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(screen.isFinishing());
        assertTrue(TestApi.call(server, "GET", "/v0/club/7/member/1000", null).contains("Ann"));
        try (Cursor stored = Virtuagym.database.getReadableDatabase().rawQuery("SELECT firstname FROM coach_client WHERE member_id = 1000", null)) {
            assertTrue(stored.moveToFirst());
            assertEquals("Ann", stored.getString(0));
        }
    }
}
