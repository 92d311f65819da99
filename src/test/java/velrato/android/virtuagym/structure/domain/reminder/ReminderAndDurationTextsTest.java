package velrato.android.virtuagym.structure.domain.reminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.deeplink.ActivityNavigator;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.schedule.detail.view.ScheduleEventDetailActivity;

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
     * A club member signs in and a done activity of today (250 kcal) comes with the activity sync; the daily summary alarm names the app,
     * the calories and the activity count. A class of an hour opened from the club's schedule shows "60m".
     */
    @Test(timeout = 90_000)
    public void theDailySummaryAndAClassDurationReadAsWords() throws Exception {
        server = TestApi.standIn();
        long now = System.currentTimeMillis() / 1000;
        SignedIn.clubMember(server, 12, 77, "{\"enable_activity_calendar\":true}");
        // Logged on another device, the activity reaches the app with the next activity sync.
        TestApi.call(server, "PUT", "/v0/activity/1", "{\"act_inst_id\":1,\"act_id\":43,\"user_id\":1,\"done\":1,\"kcal\":250,"
                + "\"duration\":3600,\"timestamp\":" + now + ",\"timestamp_edit\":" + now + ",\"deleted\":0,\"order\":1}");
        Robolectric.buildIntentService(SyncService.class).create().get().onHandleIntent(new Intent("ACTIVITY_SYNC"));
        for (int i = 0; i < 500 && !stored(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The system delivers the daily summary alarm the reminder controller schedules.
        new AlarmReceiver().onReceive(app, new Intent().putExtra("mobidapt.android.commmon.alarmutils.alarm_type", 192672));
        for (int i = 0; i < 500 && shadowOf(notifications).getNotification(192672) == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Notification summary = shadowOf(notifications).getNotification(192672);
        assertEquals("Fitness reminder", summary.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("You burned 250 kcal today. You did 1 activity.", summary.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        long start = now + 86400;
        TestApi.call(server, "PUT", "/v1/club/12/event/e1/details", "{\"event_id\":\"e1\",\"activity_id\":3,\"attendees\":2,\"max_attendees\":10,"
                + "\"event_start\":" + start + ",\"event_end\":" + (start + 3600) + ",\"bookable_from_timestamp\":" + (start - 7 * 86400)
                + ",\"joinable\":1,\"joined\":0,\"enough_credits\":true,\"description\":\"Indoor cycling\"}");
        Activity schedule = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = schedule;
        navigator.openScheduleEventDetailById("e1", 12L);
        ScheduleEventDetailActivity screen = Robolectric.buildActivity(ScheduleEventDetailActivity.class,
                shadowOf(schedule).getNextStartedActivity()).setup().get();
        TextView duration = screen.findViewById(R.id.header_event_duration);
        for (int i = 0; i < 500 && duration.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("60m", duration.getText().toString());
        assertEquals("Join class", ((TextView) screen.findViewById(R.id.action_button)).getText().toString());
    }
}
