/*
 * Runs the reminder AlarmReceiver against the app's database and a REST server started from
 * TestApi. A helper sets the reminder and calendar preferences, inserts two habits with no
 * preferred days and three of today's activities, two open and one done. It then routes IO work
 * onto the calling thread, delivers the alarm intent and drains the main looper. Finally it
 * returns the notification posted under the same number as the alarm type, or null. tearDown stops
 * the server and resets the RxJava hooks after each test.
 */
package velrato.android.virtuagym.structure.domain.reminder;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import app.core.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import app.db.helper.ClubDatabaseHelper;
import app.fitness.units.Timestamp;
import app.request.BaseRequest;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The workout reminder alarm: with activities of today still open, a notification tells how many. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private SQLiteDatabase db;
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
    }

    /**
     * Inserts one activity instance timestamped now, so it falls on today, with done stored as 1
     * or 0; the other columns get fixed values.
     */
    private void plan(boolean done) {
        ContentValues activity = new ContentValues();
        activity.put("timestamp", Timestamp.now().getMillis());
        activity.put("done", done ? 1 : 0);
        activity.put("kcal", 100);
        activity.put("deleted", 0);
        activity.put("actdefid", 1);
        activity.put("modified", 0);
        activity.put("set_type", 0);
        activity.put("linked_to_next_in_order", 0);
        db.insert("actinst", null, activity);
    }

    private Notification reminderAfterAlarm(boolean remindersOn) throws Exception {
        // commit writes synchronously, so the receiver reads the new values.
        BaseApplication.preferences.prefs.edit().putBoolean("usersettings.reminder.workout.enabled", remindersOn)
                .putBoolean("feature.enable_activity_calendar", true).commit();
        // plan writes through this field, so every insert below must come after this line.
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        // The user's cardio and strength habits are planned on no day, so no habit is due and the workout reminder runs.
        for (String type : new String[]{"cardio", "strength"}) {
            ContentValues habit = new ContentValues();
            habit.put("type", type);
            habit.put("preferred_days", "");
            habit.put("created", 0);
            db.insert("habit", null, habit);
        }
        // Two open activities and one done give an expected count of 2.
        plan(false);
        plan(false);
        plan(true);
        // Started before the alarm is delivered and kept in a field so tearDown can stop it.
        server = TestApi.start();
        // IO-scheduled work runs inline, so the receiver's background work has finished by the
        // time the looper is idled.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());

        // The receiver is called directly with the application context; the number passed as alarm
        // type is used again below as the notification id.
        new AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent().putExtra("mobidapt.android.commmon.alarmutils.alarm_type", 192671));
        // Drains main-thread work the receiver queued, such as posting the notification.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification returns null when nothing was posted under this id, which the second
        // test relies on.
        return shadowOf(notifications).getNotification(192671);
    }

    @Test
    public void theWorkoutReminderCountsTheOpenActivitiesOfToday() throws Exception {
        Notification reminder = reminderAfterAlarm(true);

        Context app = RuntimeEnvironment.getApplication();
        // The expected text comes from the plurals resource with quantity 2 and 2 as the format
        // argument, so it follows the current locale's wording.
        assertEquals(app.getResources().getQuantityString(velrato.android.virtuagym.pro.ryu.R.plurals.notification_reminder_workout_text, 2, 2),
                reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void noReminderIsShownWhenTheUserTurnedItOff() throws Exception {
        assertNull(reminderAfterAlarm(false));
    }
}
