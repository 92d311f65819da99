package velrato.android.virtuagym.structure.presentation.screen.settings.notification.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.BaseApplication;
import app.deeplink.ActivityNavigator;
import velrato.android.virtuagym.pro.ryu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class NotificationSettingsActivityTest {

    /** The workout reminder row opens a time picker; the picked time is stored, shown on the row and the reminder set. */
    @Test
    public void thePickedWorkoutReminderTimeIsStoredAndShown() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = settings;
        navigator.openNotificationSettings();
        NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.settings_reminder_workout_value).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(7, BaseApplication.preferences.sharedPreferences.getInt("usersettings.reminder.workout.hourofday", -1));
        assertEquals(45, BaseApplication.preferences.sharedPreferences.getInt("usersettings.reminder.workout.minute", -1));
        assertEquals(screen.presenter.formatTime(7, 45, android.text.format.DateFormat.is24HourFormat(screen)),
                ((TextView) screen.findViewById(R.id.settings_reminder_workout_value)).getText().toString());
    }
}
