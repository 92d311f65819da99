/*
 * Signs up a member and puts a club on the local server. It then taps the add button on that
 * club's detail screen and waits until the club sync has stored the club, the screen has hidden
 * its button and the sync has ended. Finally it checks that exactly one row for the club exists in
 * the database.
 */
package app.sync;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.club.detail.contact.ClubContactItem;
import app.clubdetail.model.ClubDetailItem;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.ClubDetailActivity;

/** Adding a club starts the club sync, which downloads the user's clubs and stores them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class ClubSyncTest {

    /**
     * This returns the first column of the query's first row, or 0 when the query gives no row.
     */
    private static int count(String sql) {
        try (Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    @Test
    public void anAddedClubIsDownloadedAndStored() throws Exception {
        RestServer server = TestApi.standIn();
        // The account is registered before the club is added, and before login.
        SignIn.register(server);
        TestApi.call(server, "PUT", "/v0/club/9", "{\"id\":9,\"url_id\":\"gym-nine\",\"name\":\"Gym Nine\",\"domain\":\"gymnine\","
                + "\"android_application_id\":\"\",\"ios_app_id\":\"\",\"country_code\":\"NL\",\"street_name\":\"Main\","
                + "\"formatted_address\":\"Main 1\",\"lang\":\"en\",\"features\":{},\"gps_location\":{\"latitude\":52.1,\"longitude\":4.3}}");
        SignIn.login();
        // The detail item carries the same id, 9, as the club on the server, so the sync downloads
        // that club.
        ClubDetailItem club = new ClubDetailItem(9L, new ClubContactItem("Gym Nine", "", 0, null, null, null, null, true), null, null, null);
        club.setSelected(false);

        ClubDetailActivity detail = Robolectric.buildActivity(ClubDetailActivity.class,
                ClubDetailActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), club)).setup().get();
        // The add button is tapped, which starts the club sync.
        detail.findViewById(R.id.add_club_button).performClick();
        // Until the club is stored, the screen has its answer (it hides the button) and the club sync has ended, so none of it lands in a later test.
        SignIn.runServicesUntil(() -> count("SELECT count(*) FROM club WHERE name = 'Gym Nine'") > 0
                && detail.findViewById(R.id.add_club_button).getVisibility() != android.view.View.VISIBLE
                && SignIn.syncEnded());

        // A count of exactly 1 also shows the club was not stored twice.
        assertEquals(1, count("SELECT count(*) FROM club WHERE name = 'Gym Nine'"));
    }
}
