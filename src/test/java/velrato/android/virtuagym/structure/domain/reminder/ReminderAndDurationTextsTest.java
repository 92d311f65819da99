package velrato.android.virtuagym.structure.domain.reminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.database.Cursor;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import app.schedule.detail.ClassBookingTest;
import app.sync.SignIn;
import java.util.Calendar;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.schedule.detail.view.ScheduleEventDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view.ScheduleActivity;

/** Formatted words: the daily summary reminder and a class's duration read as sentences, not as the strings' names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ReminderAndDurationTextsTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    private static boolean stored() {
        try (Cursor row = ViewUtils.getInstance().getDatabase().rawQuery("SELECT _id FROM actinst WHERE actinstid = 1", null)) {
            return row.moveToFirst();
        }
    }

    /**
     * A club member signs in and a done activity of today (250 kcal) comes with the login's sync; a class of an hour opened
     * from the club's schedule shows "60m"; the daily summary alarm the home set names the app, the calories and the activity count.
     */
    @Test(timeout = 90_000)
    public void theDailySummaryAndAClassDurationReadAsWords() throws Exception {
        server = TestApi.standIn();
        long now = System.currentTimeMillis() / 1000;
        // Logged on another device.
        TestApi.call(server, "PUT", "/v0/activity/1", "{\"act_inst_id\":1,\"act_id\":43,\"user_id\":100,\"done\":1,\"kcal\":250,"
                + "\"duration\":3600,\"timestamp\":" + now + ",\"timestamp_edit\":" + now + ",\"deleted\":0,\"order\":1}");
        SignedIn.clubMember(server, 12, 77, "{\"enable_activity_calendar\":true}");
        SignIn.runServicesUntil(ReminderAndDurationTextsTest::stored);

        Calendar today = Calendar.getInstance();
        // two hours on, or half way to midnight: the class stays on today's schedule page
        today.add(Calendar.SECOND, Math.min(7200, (86400 - today.get(Calendar.HOUR_OF_DAY) * 3600 - today.get(Calendar.MINUTE) * 60 - today.get(Calendar.SECOND)) / 2));
        long start = today.getTimeInMillis() / 1000;
        TestApi.call(server, "PUT", "/api/v0/club/12/schedules/5", "{\"id\":5,\"name\":\"Gym\"}");
        TestApi.call(server, "PUT", String.format("/api/v0/club/12/event/%tY/%<tm/%<td/e1", today),
                "{\"event_id\":\"e1\",\"schedule_id\":5,\"service_name\":\"Cycling\",\"activity_id\":3,\"event_start\":" + start + "}");
        TestApi.call(server, "PUT", "/v1/club/12/event/e1/details", "{\"event_id\":\"e1\",\"activity_id\":3,\"attendees\":2,\"max_attendees\":10,"
                + "\"event_start\":" + start + ",\"event_end\":" + (start + 3600) + ",\"bookable_from_timestamp\":" + (start - 7 * 86400)
                + ",\"joinable\":1,\"joined\":0,\"enough_credits\":true,\"description\":\"Indoor cycling\"}");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("clubapp://app.clubapp.example/fitness/club/schedule"))).setup();
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // Left for the schedule, the home sets the reminders.
        home.pause();
        ScheduleEventDetailActivity screen = ClassBookingTest.openClass(schedule);
        assertEquals("60m", ((TextView) screen.findViewById(R.id.header_event_duration)).getText().toString());
        assertEquals("Join class", ((TextView) screen.findViewById(R.id.action_button)).getText().toString());

        Context app = RuntimeEnvironment.getApplication();
        // The system delivers the daily summary alarm.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == 192672) {
                new AlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
            }
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 500 && shadowOf(notifications).getNotification(192672) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Notification summary = shadowOf(notifications).getNotification(192672);
        assertEquals("Fitness reminder", summary.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("You burned 250 kcal today. You did 1 activity.", summary.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
