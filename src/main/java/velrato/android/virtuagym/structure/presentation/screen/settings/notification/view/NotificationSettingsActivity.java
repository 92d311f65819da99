/*
 * onCreate wires the screen by hand: from a dependency component it builds a
 * ReminderAlarmController and a NotificationSettingsModel, gives both to the presenter and sets
 * this activity as its view. The reminder and vibrate switches are checked there, while the other
 * toggles change only through the set...Checked methods of NotificationSettingsView. Every toggle
 * gets a listener built with its index, and the two reminder time rows open time pickers. onStop
 * uploads model.userSettings once present, and onDestroy clears the presenter's subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.view;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.activity.rest.update.DependencyFactory;
import app.di.injection.ComponentInjector;
import app.di.injection.ReminderAlarmController;
import app.injection.component.DependencyComponent;
import app.reminder.ReminderScheduler;
import notifications.settings.data.NotificationSettingsLogger;
import notifications.settings.data.NotificationSettingsModel;
import notifications.settings.data.UserSettingsCapture;
import notifications.settings.presenter.NotificationSettingsPresenter;
import notifications.settings.presenter.SettingsErrorAction;
import notifications.settings.presenter.SettingsViewUpdater;
import notifications.settings.view.NotificationSettingsView;
import velrato.android.common.structure.data.rx.OnErrorLogException;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;
import unnamed.NotificationToggleListener;

/**
 * The notification settings screen: the user's push settings loaded from the server set its
 * toggles, the reminder times their rows; the settings changed here are sent when it is left.
 */
public class NotificationSettingsActivity extends BaseActivity implements NotificationSettingsView {

    public static final Companion companion = new Companion();

    /**
     * Made together with the activity, so onCreate can fill its fields before anything calls it.
     */
    public final NotificationSettingsPresenter presenter = new NotificationSettingsPresenter();

    public static final class Companion {

        public Intent createIntent(Context context) {
            return new Intent(context, NotificationSettingsActivity.class);
        }
    }

    public NotificationSettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_settings);
        DependencyComponent component = (DependencyComponent) DependencyFactory.createWorkoutComponent(getApplicationContext());
        // One controller serves the model, the presenter and both time rows; its three injections
        // must be done before the reminder getters used below.
        ReminderAlarmController alarms = ComponentInjector.newInstance();
        ComponentInjector.injectClubFeatures(alarms, component.createAccountBindings());
        ComponentInjector.injectUserDetails(alarms, component.createContextModule());
        ComponentInjector.injectContext(alarms, getApplicationContext());
        NotificationSettingsModel model = new NotificationSettingsModel();
        model.settingsStore = component.createSettingsStore();
        model.reminderScheduler = new ReminderScheduler();
        model.reminderNotificationController = alarms;
        presenter.model = model;
        presenter.reminderNotificationController = alarms;
        presenter.userRepository = component.createAccountBindings();
        presenter.view = this;
        // The reminder and vibrate switches show their stored preferences (before their listeners, which write them).
        check(R.id.settings_checkbox_reminder_workout, alarms.areWorkoutRemindersEnabled());
        check(R.id.settings_checkbox_reminder_daily_summary, alarms.areDailySummaryRemindersEnabled());
        check(R.id.vibrate_switch, model.isVibrateOnPush());
        // The position in this array is the index each listener is built with, so reordering the
        // ids changes which setting a toggle stands for.
        int[] toggles = {R.id.checkbox_social_follower, R.id.checkbox_social_new_profile_message, R.id.checkbox_social_achievement,
                R.id.settings_checkbox_reminder_workout, R.id.settings_checkbox_reminder_daily_summary, R.id.vibrate_switch,
                R.id.checkbox_schedule_event, R.id.checkbox_like, R.id.checkbox_social_comments_group_messages,
                R.id.checkbox_social_comments_blog, R.id.checkbox_social_comments_group_messages_comment,
                R.id.checkbox_social_comments_blog_comment, R.id.checkbox_social_private_message, R.id.checkbox_social_new_group_message};
        for (int index = 0; index < toggles.length; index++) {
            ((CompoundButton) findViewById(toggles[index])).setOnCheckedChangeListener(new NotificationToggleListener(index, this));
        }
        // Each reminder time row shows its time and opens a time picker; the picked time is saved through the presenter.
        initTimeRow(R.id.settings_reminder_workout_value, alarms, true);
        initTimeRow(R.id.settings_reminder_daily_summary, alarms, false);
        // The load chain runs with Schedulers.io() and the Android main-thread scheduler and is
        // held in presenter.subscriptions so onDestroy can drop it; results and errors go to the
        // presenter through SettingsViewUpdater and SettingsErrorAction.
        presenter.subscriptions.add(model.settingsStore.get().b(new UserSettingsCapture(model)).b(Schedulers.io()).a(AndroidSchedulers.mainThread())
                .a(new SettingsViewUpdater<>(presenter), new SettingsErrorAction<>(presenter)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        NotificationSettingsModel model = presenter.model;
        // onStop runs each time the screen leaves the foreground, so the settings are sent again
        // on every stop while model.userSettings is set, and nothing is sent while it is null.
        if (model.userSettings != null) {
            // This upload is not added to presenter.subscriptions, so the clear in onDestroy does
            // not reach it.
            model.settingsStore.uploadSettings(model.userSettings).b(Schedulers.io())
                    .a(new NotificationSettingsLogger(model), new OnErrorLogException());
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the settings load held there ends with the screen.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    private void initTimeRow(int id, ReminderAlarmController alarms, boolean workout) {
        ReminderAlarmController.ReminderTime time = workout ? alarms.getWorkoutReminderTime() : alarms.getDailySummaryReminderTime();
        ((TextView) findViewById(id)).setText(presenter.formatTime(time.getHour(), time.getMinute(), DateFormat.is24HourFormat(this)));
        findViewById(id).setOnClickListener(view -> {
            // Read again on each tap so the picker opens on the latest stored time, not the one
            // shown when the row was set up.
            ReminderAlarmController.ReminderTime current = workout ? alarms.getWorkoutReminderTime() : alarms.getDailySummaryReminderTime();
            // The picker and the row text both follow the device's 24-hour setting.
            new TimePickerDialog(this, (picker, hour, minute) -> {
                // The picked time only goes to the presenter; the row's text is changed by
                // setWorkoutReminderTime or setDailySummaryTime, not here.
                if (workout) presenter.saveWorkoutReminderTime(hour, minute);
                else presenter.saveDailySummaryTime(hour, minute);
            }, current.getHour(), current.getMinute(), DateFormat.is24HourFormat(this)).show();
        });
    }

    /**
     * setChecked fires the toggle's listener when the state changes, so the set...Checked calls
     * made after onCreate reach the listeners too.
     */
    private void check(int id, boolean checked) {
        ((CompoundButton) findViewById(id)).setChecked(checked);
    }

    @Override
    public void setEventBookingChecked(boolean checked) {
        check(R.id.checkbox_schedule_event, checked);
    }

    @Override
    public void setLikesChecked(boolean checked) {
        check(R.id.checkbox_like, checked);
    }

    @Override
    public void setCommentAfterGroupMessageChecked(boolean checked) {
        check(R.id.checkbox_social_comments_group_messages, checked);
    }

    @Override
    public void setCommentAfterBlogChecked(boolean checked) {
        check(R.id.checkbox_social_comments_blog, checked);
    }

    @Override
    public void setCommentAfterGroupCommentChecked(boolean checked) {
        check(R.id.checkbox_social_comments_group_messages_comment, checked);
    }

    @Override
    public void setCommentAfterBlogCommentChecked(boolean checked) {
        check(R.id.checkbox_social_comments_blog_comment, checked);
    }

    @Override
    public void setPrivateMessageChecked(boolean checked) {
        check(R.id.checkbox_social_private_message, checked);
    }

    @Override
    public void setNewGroupMessageChecked(boolean checked) {
        check(R.id.checkbox_social_new_group_message, checked);
    }

    @Override
    public void setNewFollowerChecked(boolean checked) {
        check(R.id.checkbox_social_follower, checked);
    }

    @Override
    public void setProfileReactionChecked(boolean checked) {
        check(R.id.checkbox_social_new_profile_message, checked);
    }

    @Override
    public void setAchievementChecked(boolean checked) {
        check(R.id.checkbox_social_achievement, checked);
    }

    @Override
    public void setWorkoutReminderTime(String time) {
        ((TextView) findViewById(R.id.settings_reminder_workout_value)).setText(time);
    }

    @Override
    public void setDailySummaryTime(String time) {
        ((TextView) findViewById(R.id.settings_reminder_daily_summary)).setText(time);
    }

    @Override
    public void showContent() {
        findViewById(R.id.notification_settings).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        findViewById(R.id.loader).setVisibility(View.GONE);
    }

    @Override
    public void showWorkoutReminderSettings() {
        // GONE when hidden, so a hidden reminder block takes no space.
        findViewById(R.id.reminders_workout_holder).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideWorkoutReminderSettings() {
        findViewById(R.id.reminders_workout_holder).setVisibility(View.GONE);
    }

    @Override
    public void showDailySummarySettings() {
        findViewById(R.id.reminders_daily_summary_holder).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDailySummarySettings() {
        findViewById(R.id.reminders_daily_summary_holder).setVisibility(View.GONE);
    }

    @Override
    public void showReminderError() {
        // Shown briefly, and this method starts no new load.
        Toast.makeText(this, R.string.notification_settings_load_error, Toast.LENGTH_SHORT).show();
    }
}
