/*
 * Sets the member's primary club to 42, stores three coach profiles, two in club 42 and one in
 * club 9, and opens NorleToActivity. The test polls the main looper until the list has two rows,
 * then measures and lays out the RecyclerView by hand so it creates row views, and reads the names
 * in order. Teardown stops the server and clears the static database field and the installed test
 * database.
 */
package app.norleto;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.query.TestAppDatabase;
import app.paging.PagingLoader;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coachfinder.norleto.view.NorleToActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** R1: the coach finder lists the club's coach profiles from the server, the member's own coaches first. */
@RunWith(RobolectricTestRunner.class)
public class NorleToActivityTest {
    private RestServer server;
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        server.stop();
        // Virtuagym.database is static, so it would outlive this test unless it is cleared.
        Virtuagym.database = null;
        TestAppDatabase.uninstall();
    }

    private void serve(int memberId, int clubId, String first) throws Exception {
        // Every profile gets the last name Ray, so a shown name is the first name plus Ray;
        // blocking on value() makes sure the profile is stored before the next step.
        new PagingLoader().load(TestApi.store("coach_profiles/" + memberId, "{\"member_id\":" + memberId + ",\"club_id\":" + clubId
                + ",\"first_name\":\"" + first + "\",\"last_name\":\"Ray\",\"job_title\":\"Trainer\",\"gender\":\"f\",\"bio\":\"\"}")).toBlocking().value();
    }

    @Test
    public void listsTheClubsCoachesWithConnectedOnesFirst() throws Exception {
        // apply() writes to disk in the background, but the in-memory preferences already hold 42
        // when the screen reads them.
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 42).apply();
        server = TestApi.start();
        serve(5, 42, "Kim");
        serve(42, 42, "Lee");
        serve(6, 9, "Sam");
        db = Virtuagym.database.getWritableDatabase();

        NorleToActivity activity = Robolectric.buildActivity(NorleToActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.coach_list);
        // Up to 500 rounds of 20 ms, about 10 seconds, for the screen's load to reach the main
        // looper; the null check covers the time before an adapter is set.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        // Two rows, not three, because Sam's profile belongs to club 9.
        assertEquals(2, list.getAdapter().getItemCount());
        // Lee, who has member id 42, is expected in the first row and Kim in the second.
        assertEquals("Lee Ray", ((TextView) list.getChildAt(0).findViewById(R.id.coach_name)).getText().toString());
        assertEquals("Kim Ray", ((TextView) list.getChildAt(1).findViewById(R.id.coach_name)).getText().toString());
    }
}
