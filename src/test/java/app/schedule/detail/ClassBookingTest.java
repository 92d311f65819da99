package app.schedule.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;


import app.deeplink.ActivityNavigator;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.schedule.detail.view.ScheduleEventDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** A class tapped in the schedule loads its details, shows it can be joined, and a tap books it: opened again, it shows as booked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ClassBookingTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aClassFromTheScheduleIsBooked() throws Exception {
        server = TestApi.standIn();
        long start = System.currentTimeMillis() / 1000 + 86400;
        TestApi.call(server, "PUT", "/v1/club/7/event/e1/details", "{\"event_id\":\"e1\",\"activity_id\":3,\"attendees\":2,\"max_attendees\":10,"
                + "\"event_start\":" + start + ",\"event_end\":" + (start + 3600) + ",\"bookable_from_timestamp\":" + (start - 7 * 86400)
                + ",\"joinable\":1,\"joined\":0,\"enough_credits\":true,\"description\":\"Indoor cycling\"}");
        Activity schedule = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = schedule;
        navigator.openScheduleEventDetailById("e1", 7L);
        ScheduleEventDetailActivity screen = Robolectric.buildActivity(ScheduleEventDetailActivity.class,
                shadowOf(schedule).getNextStartedActivity()).setup().get();
        TextView action = screen.findViewById(R.id.action_button);
        for (int i = 0; i < 500 && action.getVisibility() != android.view.View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(android.view.View.VISIBLE, action.getVisibility());
        assertEquals(screen.getString(R.string.schedule_join_class), action.getText().toString());

        // A tap, a moment after the screen opened (the button ignores taps in its first half second).
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        action.performClick();
        String event = "";
        for (int i = 0; i < 500 && !event.contains("\"joined\":1"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            event = TestApi.call(server, "GET", "/v1/club/7/event/e1/details", null);
        }

        // Opened again, the class shows as booked.
        navigator.openScheduleEventDetailById("e1", 7L);
        ScheduleEventDetailActivity reloaded = Robolectric.buildActivity(ScheduleEventDetailActivity.class,
                shadowOf(schedule).getNextStartedActivity()).setup().get();
        TextView again = reloaded.findViewById(R.id.action_button);
        for (int i = 0; i < 500 && again.getVisibility() != android.view.View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(reloaded.getString(R.string.schedule_cancel), again.getText().toString());
        assertTrue(event, event.contains("\"attendees\":3"));
    }
}
