package notifications.settings.presenter;

import app.core.BaseApplication;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;
import android.text.format.DateFormat;

import app.club.ClubFeatureFlags;
import app.di.injection.ReminderAlarmController;
import app.profile.store.UserDetails;
import app.reminder.ReminderScheduler;
import app.usersettings.notifications.NotificationSettings;
import app.usersettings.notifications.NotificationSettings.NotificationType;
import notifications.settings.data.NotificationSettingsModel;
import notifications.settings.view.NotificationSettingsView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.standin.TestApi;

/** Notification settings: the loaded settings set the toggles and reminder times; a new reminder time is saved and its alarm set. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsPresenterTest {

    @Test
    public void loadedSettingsFillTheScreenAndNewTimeSchedulesTheReminder() {
        BaseApplication.preferences.prefs.edit().putInt("usersettings.reminder.workout.hourofday", 7)
                .putInt("usersettings.reminder.workout.minute", 5).putInt("usersettings.reminder.dailysummary.hourofday", 20)
                .putInt("usersettings.reminder.dailysummary.minute", 30).putBoolean("usersettings.reminder.dailysummary.enabled", true).commit();
        Context context = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        NotificationSettingsPresenter presenter = new NotificationSettingsPresenter();
        presenter.view = (NotificationSettingsView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NotificationSettingsView.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        presenter.model = new NotificationSettingsModel();
        presenter.model.reminderScheduler = new ReminderScheduler();
        ReminderAlarmController alarms = new ReminderAlarmController();
        alarms.context = context;
        alarms.clubFeatures = new ClubFeatureFlags();
        alarms.userDetails = new UserDetails();
        alarms.userDetails.resourceRetriever = new app.resources.ResourceRetrieverImpl(context);
        presenter.reminderNotificationController = alarms;
        Map<NotificationType, Integer> values = new EnumMap<>(NotificationType.class);
        values.put(NotificationType.PUSH_SOCIAL_LIKES, 1);
        values.put(NotificationType.PUSH_SCHEDULE_EVENT_BOOKING, 0);

        new SettingsViewUpdater<>(presenter).call(new NotificationSettings(values));

        boolean is24Hour = DateFormat.is24HourFormat(context);
        assertTrue(calls.contains("setLikesChecked[true]"));
        assertTrue(calls.contains("setEventBookingChecked[false]"));
        assertTrue(calls.contains("setNewFollowerChecked[false]"));
        assertTrue(calls.contains("setWorkoutReminderTime[" + presenter.formatTime(7, 5, is24Hour) + "]"));
        // No push registration kept: both reminder sections stay hidden.
        assertTrue(calls.containsAll(Arrays.asList("showContent", "hideWorkoutReminderSettings", "hideDailySummarySettings")));

        presenter.saveDailySummaryTime(21, 0);
        assertTrue(calls.contains("setDailySummaryTime[" + (is24Hour ? "21:00" : "9:00pm") + "]"));
        assertNotNull(Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }
}
