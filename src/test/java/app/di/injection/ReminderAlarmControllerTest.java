/*
 * Checks that the workout reminder time is picked once and then kept. The first call yields a time
 * between 16:00 and 17:00 on a five-minute step, and a second call returns the same hour and
 * minute. The chosen hour must also be stored under the reminder hour key of BaseApplication's
 * shared preferences.
 */
package app.di.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmControllerTest {

    @Test
    public void aFirstReminderTimeIsPickedAfterTheDefaultHourAndKept() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        ReminderAlarmController controller = new ReminderAlarmController();

        ReminderAlarmController.ReminderTime first = controller.getWorkoutReminderTime();
        int minutes = first.getHour() * 60 + first.getMinute();
        // 16 × 60 = 960 and 17 × 60 = 1020 minutes, both inclusive, so exactly 17:00 also passes.
        assertTrue(minutes >= 16 * 60 && minutes <= 17 * 60);
        assertEquals(0, first.getMinute() % 5);

        ReminderAlarmController.ReminderTime again = controller.getWorkoutReminderTime();
        assertEquals(first.getHour(), again.getHour());
        assertEquals(first.getMinute(), again.getMinute());
        assertEquals(first.getHour(), prefs.getInt("usersettings.reminder.workout.hourofday", -1));
    }
}
