package app.schedule.detail;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import app.db.query.TestAppDatabase;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.schedule.detail.view.ScheduleEventDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** C6: a class opened from the schedule shows the event it was handed while its details load. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleEventDetailScreenTest {
    private RestServer server;
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        server.stop();
        // Clearing the static field keeps the next test from reusing this database.
        Virtuagym.database = null;
        TestAppDatabase.uninstall();
    }

    @Test
    public void showsTheHandedEvent() throws Exception {
        // Primary club 7 is the same club id handed in the intent below.
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7).apply();
        server = TestApi.start();
        db = TestAppDatabase.install();

        ScheduleEventDetailActivity activity = Robolectric.buildActivity(ScheduleEventDetailActivity.class,
                ScheduleEventDetailActivity.Companion.newIntentWithJson(RuntimeEnvironment.getApplication(),
                        "{\"eventId\":\"e1\",\"activityName\":\"Spinning\",\"activityDescription\":\"Indoor cycling\"}", 7L)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Spinning", ((TextView) activity.findViewById(R.id.event_name)).getText().toString());
        // The event id also comes from the eventId in the handed JSON.
        assertEquals("e1", activity.getScheduleEventId());
    }

    /** A class without notes of a club the app keeps no record of shows "-" as its place. */
    @Test
    public void aClassWithoutNotesOfAnUnknownClubShowsADashAsItsPlace() throws Exception {
        server = TestApi.start();
        // The class starts two hours from now in Unix seconds and ends one hour later.
        long start = System.currentTimeMillis() / 1000 + 7200;
        TestApi.call(server, "PUT", "/v1/club/7/event/e1/details", "{\"event_id\":\"e1\",\"activity_id\":9,\"event_start\":" + start
                + ",\"event_end\":" + (start + 3600) + ",\"description\":\"Indoor cycling\"}");

        ScheduleEventDetailActivity activity = Robolectric.buildActivity(ScheduleEventDetailActivity.class,
                ScheduleEventDetailActivity.Companion.newIntentWithJson(RuntimeEnvironment.getApplication(),
                        "{\"eventId\":\"e1\",\"activityName\":\"Spinning\",\"activityDescription\":\"Indoor cycling\"}", 7L)).setup().get();
        TextView place = activity.findViewById(R.id.event_location);
        // Polls at most 250 rounds of 20 ms, about 5 s, until the place text is no longer empty.
        for (int i = 0; i < 250 && place.getText().length() == 0; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("-", place.getText().toString());
    }
}
