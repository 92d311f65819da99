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
        Virtuagym.database = null;
        TestAppDatabase.uninstall();
    }

    @Test
    public void showsTheHandedEvent() throws Exception {
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7).apply();
        server = TestApi.start();
        db = TestAppDatabase.install();

        ScheduleEventDetailActivity activity = Robolectric.buildActivity(ScheduleEventDetailActivity.class,
                ScheduleEventDetailActivity.Companion.newIntentWithJson(RuntimeEnvironment.getApplication(),
                        "{\"eventId\":\"e1\",\"activityName\":\"Spinning\",\"activityDescription\":\"Indoor cycling\"}", 7L)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Spinning", ((TextView) activity.findViewById(R.id.event_name)).getText().toString());
        assertEquals("e1", activity.getScheduleEventId());
    }
}
