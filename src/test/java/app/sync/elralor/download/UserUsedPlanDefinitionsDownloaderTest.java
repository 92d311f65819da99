package app.sync.elralor.download;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;

/** A workout the member used before (on the server) is stored, archived, by the sync after the sign-in. */
@RunWith(RobolectricTestRunner.class)
public class UserUsedPlanDefinitionsDownloaderTest {

    @Test
    public void aUsedWorkoutIsStoredArchivedAfterTheSignIn() throws Exception {
        RestServer server = TestApi.standIn();
        // timestamp_edit is sent in seconds, hence the division of the millisecond clock by 1000.
        TestApi.call(server, "PUT", "/v1/plan/definition/used/70", "{\"id\":70,\"name\":\"Legs day\",\"difficulty\":1,\"goal\":1,"
                + "\"timestamp_edit\":" + System.currentTimeMillis() / 1000 + ",\"act_days\":[[]],\"day_names\":[\"Mon\"]}");

        SignedIn.member(server);

        // Services run until the polled query finds the name; the assertion after it repeats the
        // same check.
        app.sync.SignIn.runServicesUntil(() -> "Legs day".equals(stored()));
        assertEquals("Legs day", stored());
    }

    /**
     * Reads the name of plan 70 only when it is stored with deleted = 1, the archived form checked
     * here; with no such row it returns an empty string so the wait keeps polling, and
     * try-with-resources closes the cursor.
     */
    private static String stored() {
        try (Cursor row = ViewUtils.getInstance().getDatabase().rawQuery("SELECT name FROM plan WHERE planid = 70 AND deleted = 1", null)) {
            if (!row.moveToFirst()) {
                return "";
            }
            return row.getString(0);
        }
    }
}
