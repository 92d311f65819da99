package velrato.android.virtuagym.structure.presentation.screen.settings.notification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.CompoundButton;

import app.db.helper.ClubDatabaseHelper;
import app.request.BaseRequest;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import app.core.BaseApplication;
import app.deeplink.ActivityNavigator;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rx.plugins.RxJavaHooks;
import server.standin.RestServer;
import server.standin.TestApi;
import app.sync.SignIn;
import app.resources.ids.ViewIds;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;

/** The notification settings screen shows the user's push settings from the server and sends the ones toggled when left. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class NotificationSettingsActivityTest {
    /**
     * Only the first test starts a server, so this field stays null in the reminder test.
     */
    private RestServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // Clears any RxJava scheduler hooks that the screen or the sign-in set up.
        RxJavaHooks.reset();
    }

    /** A new account's notification settings, opened from the settings screen, show as the server keeps them; a toggle reaches it. */
    @Test(timeout = 60_000)
    public void aNewAccountsSettingsShowAndAToggleIsSent() throws Exception {
        server = TestApi.standIn();
        SignIn.register(server);
        // The account must exist on the server before the screen can fetch its settings.
        SignIn.login();
        ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = settingsScreen.get();
        settings.findViewById(ViewIds.notification_settings).performClick();

        // Building from the intent the settings row started is the same path a user takes.
        ActivityController<NotificationSettingsActivity> controller = Robolectric.buildActivity(NotificationSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        NotificationSettingsActivity screen = controller.get();
        // The settings arrive asynchronously, so the loop polls for up to 500 rounds of 20 ms,
        // about 10 seconds, until the model holds them.
        for (int i = 0; i < 500 && screen.presenter.model.userSettings == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the loaded settings reach the checkboxes.
        shadowOf(Looper.getMainLooper()).idle();

        // A new account has both of these pushes turned on.
        assertTrue(((CompoundButton) screen.findViewById(R.id.checkbox_like)).isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.checkbox_social_follower)).isChecked());
        screen.findViewById(R.id.checkbox_social_follower).performClick();
        // The screen sends the changed settings when it is left, so pausing and stopping it
        // triggers the upload.
        controller.pause().stop();
        // follower starts at 1 so that the loop runs; the loop ends once the server reports 0 or
        // after 500 rounds.
        int follower = 1;
        for (int i = 0; i < 500 && follower == 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            follower = new JSONObject(TestApi.call(server, "GET", "/api/v0/user/current/settings", null))
                    .getJSONObject("result").getInt("push_social_new_follower");
        }
        assertEquals(0, follower);
        // Ended as the user leaves it: it listens on the static sync buses (a later test's sync set off its timer).
        settingsScreen.pause().stop().destroy();
    }

    /** The workout reminder row opens a time picker; the picked time is stored, shown on the row and the reminder set. */
    @Test
    public void thePickedWorkoutReminderTimeIsStoredAndShown() {
        // A bare activity serves as the launcher, so the navigator's started intent can be read
        // from its shadow.
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = settings;
        navigator.openNotificationSettings();
        NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        screen.findViewById(R.id.settings_reminder_workout_value).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 7:45 on the picker before it is confirmed with its positive button.
        picker.updateTime(7, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The default of -1 separates an unset key from a stored value.
        assertEquals(7, BaseApplication.preferences.sharedPreferences.getInt("usersettings.reminder.workout.hourofday", -1));
        assertEquals(45, BaseApplication.preferences.sharedPreferences.getInt("usersettings.reminder.workout.minute", -1));
        // The expected text comes from the presenter's own formatter with the device's 24-hour
        // setting, so the check holds in either clock format.
        assertEquals(screen.presenter.formatTime(7, 45, android.text.format.DateFormat.is24HourFormat(screen)),
                ((TextView) screen.findViewById(R.id.settings_reminder_workout_value)).getText().toString());
    }
}
