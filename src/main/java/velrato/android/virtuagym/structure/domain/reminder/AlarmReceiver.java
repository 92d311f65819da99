/*
 * Turns reminder alarm broadcasts into user notifications. Each onReceive call wires up its own
 * repositories, controllers and habit interactors in fields and reads the alarm type extra. For
 * the workout or daily-summary type, it checks that those reminders and the activity calendar are
 * enabled and schedules the next reminders. It then loads today's activities or this week's habits
 * asynchronously and hands them to callback objects such as UnplannedActivityCounter. Those
 * callbacks call back into the send methods, which build text from string resources and pass it to
 * showNotification. Most helper methods read fields set in onReceive, so they only work after it
 * has run.
 */
package velrato.android.virtuagym.structure.domain.reminder;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.crashlytics.android.Crashlytics;

import velrato.android.virtuagym.Virtuagym;
import app.fitness.units.Timestamp;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.activity.rest.update.DependencyFactory;
import velrato.android.habits.data.api.habit.activity.HabitActivityDataSource;
import velrato.android.habits.data.api.habit.activity.HabitActivityRepository;
import habit.domain.HabitFactory;
import habit.domain.HabitInteractor;
import habit.domain.HabitReminderInteractor;
import habit.domain.HabitWeekInteractor;
import habit.domain.NonStepsHabitFilter;
import app.habits.sync.HabitDataMapper;
import app.injection.component.DependencyComponent;
import velrato.android.virtuagym.pro.ryu.R;
import app.di.injection.ComponentInjector;
import app.di.injection.ReminderAlarmController;
import velrato.android.virtuagym.structure.presentation.screen.diary.overview.view.DiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.AppFeatures;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.Single;
import rx.schedulers.Schedulers;

import dagger.internal.Preconditions;

public final class AlarmReceiver extends BroadcastReceiver {
    /**
     * These public fields are empty until onReceive fills them. Each read below checks for null
     * and throws an uninitialized-property exception if a field was never set.
     */
    public ActivityRepository activityRepository;
    public Context context;
    public HabitReminderInteractor habitReminderInteractor;
    public Intent intent;
    public ClubFeatures clubFeatures;
    public UserDetails userDetails;
    public ReminderAlarmController reminderNotificationController;
    public AppFeatures appFeatures;

    /**
     * Static entry that does the same as handleWorkoutReminderRequest for a given receiver: it
     * counts today's unfinished activities and may post a workout reminder.
     */
    public static final void handleWorkoutReminderRequestActivities(AlarmReceiver receiver) {
        ViewUtils.subscribeOnSuccess(receiver.findAllForToday(), new UnplannedActivityCounter(receiver));
    }

    /**
     * Returns the interactor built in onReceive, and throws if onReceive has not run yet on this
     * instance.
     */
    public final HabitReminderInteractor getHabitReminderInteractor() {
        HabitReminderInteractor habitReminderInteractor = this.habitReminderInteractor;
        if (habitReminderInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("habitReminderInteractor");
            throw null;
        }
        return habitReminderInteractor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context or intent is rejected at once, before any field is touched.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (intent == null) {
            Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        }
        // These are kept in fields because the asynchronous callbacks and the send methods read
        // them later, after onReceive has returned.
        this.context = context;
        this.intent = intent;
        Application application = Virtuagym.instance;
        Intrinsics.checkExpressionValueIsNotNull(application, "Virtuagym.instance");
        // A fresh dependency component is built from the application context on every broadcast,
        // so every object below is new for each alarm.
        DependencyComponent workoutComponent = (DependencyComponent) DependencyFactory.createWorkoutComponent(application.getApplicationContext());
        this.activityRepository = workoutComponent.createCalendarBindings();
        // The controller gets club features, user details and a context that is checked for null.
        // Its enabled checks and scheduling calls below rely on these.
        ReminderAlarmController controller = ComponentInjector.newInstance();
        ComponentInjector.injectClubFeatures(controller, workoutComponent.createAccountBindings());
        ComponentInjector.injectUserDetails(controller, workoutComponent.createContextModule());
        Context componentContext = workoutComponent.parentComponent.provideContext();
        Preconditions.checkNotNull(componentContext, "Cannot return null from a non-@Nullable component method");
        ComponentInjector.injectContext(controller, componentContext);
        this.reminderNotificationController = controller;
        this.clubFeatures = workoutComponent.createAccountBindings();
        // Wires the habit chain by hand: HabitReminderInteractor, then HabitWeekInteractor, then
        // HabitInteractor with its mapper, repository and factory, plus a HabitActivityRepository
        // backed by a network data source. The workout branch later reads habitWeekInteractor from
        // this chain.
        HabitReminderInteractor habitReminderInteractor = new HabitReminderInteractor();
        HabitWeekInteractor habitWeekInteractor = new HabitWeekInteractor();
        HabitInteractor habitInteractor = new HabitInteractor();
        habitInteractor.habitDataMapper = new HabitDataMapper();
        habitInteractor.habitRepository = workoutComponent.createShareBindings();
        HabitFactory habitFactory = new HabitFactory();
        habitFactory.userDetails = workoutComponent.createContextModule();
        habitInteractor.habitFactory = habitFactory;
        habitWeekInteractor.habitInteractor = habitInteractor;
        HabitActivityRepository habitActivityRepository = new HabitActivityRepository();
        habitActivityRepository.userDetails = workoutComponent.createContextModule();
        HabitActivityDataSource habitActivityDataSource = new HabitActivityDataSource();
        habitActivityDataSource.networkFactory = workoutComponent.createNetworkFactory();
        habitActivityRepository.habitActivityDataSource = habitActivityDataSource;
        habitWeekInteractor.habitActivityRepository = habitActivityRepository;
        habitReminderInteractor.habitWeekInteractor = habitWeekInteractor;
        habitReminderInteractor.userDetails = workoutComponent.createContextModule();
        this.habitReminderInteractor = habitReminderInteractor;
        this.userDetails = workoutComponent.createContextModule();
        this.appFeatures = workoutComponent.createCompositionBindings();
        Intent intent3 = this.intent;
        if (intent3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intent");
            throw null;
        }
        // A missing extra yields 0. It matches neither alarm type, so the method returns without
        // doing anything.
        int n = intent3.getIntExtra("mobidapt.android.commmon.alarmutils.alarm_type", 0);
        Crashlytics.log("onReceive: alarmType=" + n);
        // Any value other than 192671 falls into this block. Only 192672 does work here; every
        // other value just returns.
        if (n != 192671) {
            if (n == 192672) {
                ReminderAlarmController reminderNotificationController = this.reminderNotificationController;
                if (reminderNotificationController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderNotificationController");
                    throw null;
                }
                // The daily summary needs both the reminder setting and the activity calendar
                // feature. If either is off, nothing is rescheduled or shown.
                if (!reminderNotificationController.areDailySummaryRemindersEnabled()) return;
                ClubFeatures clubFeatures = this.clubFeatures;
                if (clubFeatures == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
                    throw null;
                }
                if (!clubFeatures.isActivityCalendarEnabled()) return;
                ReminderAlarmController reminderNotificationController2 = this.reminderNotificationController;
                if (reminderNotificationController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reminderNotificationController");
                    throw null;
                }
                // Reschedules before loading data, so the next summary alarm is set even if the
                // load below fails or finds nothing.
                reminderNotificationController2.scheduleDailySummaryReminders();
                // Today's activities are passed to DailySummaryReminderHandler once they load.
                ViewUtils.subscribeOnSuccess(this.findAllForToday(), new DailySummaryReminderHandler(this));
            }
            return;
        }
        ReminderAlarmController reminderNotificationController = this.reminderNotificationController;
        if (reminderNotificationController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderNotificationController");
            throw null;
        }
        // Same gating as the daily summary, but using the workout reminder setting.
        if (!reminderNotificationController.areWorkoutRemindersEnabled()) return;
        ClubFeatures clubFeatures = this.clubFeatures;
        if (clubFeatures == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
            throw null;
        }
        if (!clubFeatures.isActivityCalendarEnabled()) return;
        ReminderAlarmController reminderNotificationController2 = this.reminderNotificationController;
        if (reminderNotificationController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderNotificationController");
            throw null;
        }
        // The next workout alarms are scheduled before any notification is decided.
        reminderNotificationController2.scheduleWorkoutReminders();
        AppFeatures appFeatures = this.appFeatures;
        if (appFeatures == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appFeatures");
            throw null;
        }
        // With habits enabled, the habit path replaces the activity count here.
        // handleWorkoutReminderRequest is only called directly when habits are off.
        if (appFeatures.areHabitsEnabled()) {
            HabitReminderInteractor reminderInteractor = this.habitReminderInteractor;
            if (reminderInteractor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("habitReminderInteractor");
                throw null;
            }
            HabitWeekInteractor weekInteractor = reminderInteractor.habitWeekInteractor;
            if (weekInteractor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("habitWeekInteractor");
                throw null;
            }
            Timestamp now = Timestamp.now();
            Intrinsics.checkExpressionValueIsNotNull(now, "Timestamp.now()");
            // Loads the habits for the week containing now and keeps those that
            // NonStepsHabitFilter lets through.
            Single single = weekInteractor.getHabitsForWeek(now).map(NonStepsHabitFilter.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(single, "habitWeekInteractor.getE\u2026() != HabitType.STEPS } }");
            // The query runs in the background and its result is delivered on the main thread to
            // HabitReminderHandler.
            ViewUtils.subscribeOnSuccess(ViewUtils.runOnBackgroundReturnOnMain(single), new HabitReminderHandler(this));
            return;
        }
        this.handleWorkoutReminderRequest();
    }

    /**
     * Builds the tap target for workout and summary notifications: a diary screen for the current
     * moment, with the given false and null arguments.
     */
    public final Intent getResultIntent() {
        DiaryActivity.Companion companion = DiaryActivity.companion;
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return companion.newIntent(context, false, Timestamp.now(), null);
    }

    /**
     * Counts today's unfinished activities and posts a workout reminder if there is at least one.
     * This is done through UnplannedActivityCounter.
     */
    public final void handleWorkoutReminderRequest() {
        ViewUtils.subscribeOnSuccess(this.findAllForToday(), new UnplannedActivityCounter(this));
    }

    /**
     * Today is taken from Timestamp.now() at call time, not at broadcast time.
     */
    public final Single<List<Activity>> findAllForToday() {
        ActivityRepository activityRepository = this.activityRepository;
        if (activityRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityRepository");
            throw null;
        }
        // Both subscription and observation are on the io scheduler, so callbacks such as
        // UnplannedActivityCounter run on a background thread and post notifications from there.
        Single<List<Activity>> single = activityRepository.findAllForDay(Timestamp.now()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "activityRepository.findA\u2026bserveOn(Schedulers.io())");
        return single;
    }

    /**
     * The title is the workout reminder string with the app name filled in. The body is a plural
     * resource where amountUnDone picks the plural form and is also the format argument. For
     * example, 3 selects the form for 3 and inserts 3.
     */
    public static final void sendWorkoutReminderNotification(AlarmReceiver receiver, int amountUnDone) {
        Intent intent = receiver.getResultIntent();
        Context context2 = receiver.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String string2 = context2.getString(R.string.notification_reminder_workout, new Object[]{context2.getString(R.string.app_name)});
        Intrinsics.checkExpressionValueIsNotNull(string2, "context.getString(R.stri\u2026tring(R.string.app_name))");
        Context context3 = receiver.context;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String string3 = context3.getResources().getQuantityString(R.plurals.notification_reminder_workout_text, amountUnDone, new Object[]{amountUnDone});
        Intrinsics.checkExpressionValueIsNotNull(string3, "context.resources.getQua\u2026ountUnDone, amountUnDone)");
        Context context4 = receiver.context;
        if (context4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // It uses notification id 192671, the same as sendHabitReminderNotification, so either one
        // replaces the other.
        receiver.showNotification(context4, intent, string2, string3, 192671);
    }

    /**
     * The title is the same as the workout reminder. The body joins two resources with a space: a
     * calories line formatted with amountKcal and a plural activities line formatted with
     * amountDone. For example, 250 and 2 give the calories text with 250, then a space, then the
     * two-activity text with 2.
     */
    public static final void sendDailySummaryNotification(AlarmReceiver receiver, int amountKcal, int amountDone) {
        Intent intent = receiver.getResultIntent();
        Context context2 = receiver.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String string2 = context2.getString(R.string.notification_reminder_workout, new Object[]{context2.getString(R.string.app_name)});
        Intrinsics.checkExpressionValueIsNotNull(string2, "context.getString(R.stri\u2026tring(R.string.app_name))");
        StringBuilder stringBuilder = new StringBuilder();
        Context context3 = receiver.context;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        stringBuilder = stringBuilder.append(context3.getString(R.string.notification_reminder_daily_summary_calories, new Object[]{amountKcal})).append(" ");
        Context context4 = receiver.context;
        if (context4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String string3 = stringBuilder.append(context4.getResources().getQuantityString(R.plurals.notification_reminder_daily_summary_activities, amountDone, new Object[]{amountDone})).toString();
        Context context5 = receiver.context;
        if (context5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Id 192672 is different from the workout id, so a summary can be shown alongside a
        // workout or habit reminder.
        receiver.showNotification(context5, intent, string2, string3, 192672);
    }

    /**
     * A tap opens the home screen rather than the diary. The title is the shared workout reminder
     * title.
     */
    public final void sendHabitReminderNotification(HabitReminderInteractor.HabitReminder habitReminder) {
        HomeActivity.Companion companion = HomeActivity.Companion;
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Intent intent = companion.newIntent(context, true);
        Context context2 = this.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String string2 = context2.getString(R.string.notification_reminder_workout, new Object[]{context2.getString(R.string.app_name)});
        Intrinsics.checkExpressionValueIsNotNull(string2, "context.getString(R.stri\u2026tring(R.string.app_name))");
        StringBuilder stringBuilder = new StringBuilder();
        // The body is the prefix, then the text of the reminder's resource id, then the suffix,
        // with no separators added.
        stringBuilder.append(habitReminder.getMessagePrefix());
        Context context3 = this.context;
        if (context3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        stringBuilder.append(context3.getString(habitReminder.getMessageResId()));
        stringBuilder.append(habitReminder.getMessageSuffix());
        String string3 = stringBuilder.toString();
        // Named reminders rebuild the body with the user's name as the single format argument of
        // the same resource, and the plain version above is discarded. The prefix and suffix stay
        // the same.
        if (habitReminder.getNamed()) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(habitReminder.getMessagePrefix());
            Context context4 = this.context;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            int messageResId = habitReminder.getMessageResId();
            Object[] formatArgs = new Object[1];
            UserDetails userDetails = this.userDetails;
            if (userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            }
            formatArgs[0] = userDetails.getName();
            stringBuilder2.append(context4.getString(messageResId, formatArgs));
            stringBuilder2.append(habitReminder.getMessageSuffix());
            string3 = stringBuilder2.toString();
        }
        Context context5 = this.context;
        if (context5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Shares id 192671 with workout reminders, so a habit reminder replaces any workout
        // reminder still showing.
        this.showNotification(context5, intent, string2, string3, 192671);
    }

    /**
     * `string` becomes the title and `string2` the body. `n` is the notification id, so a later
     * call with the same `n` replaces the notification already shown.
     */
    public final void showNotification(Context context, Intent intent, String string, String string2, int n) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        Intrinsics.checkExpressionValueIsNotNull(taskStackBuilder, "TaskStackBuilder.create(context)");
        // The home screen is put under the target intent, so pressing back from the opened screen
        // goes to home instead of leaving the app.
        taskStackBuilder.addParentStack(HomeActivity.class);
        taskStackBuilder.addNextIntent(intent);
        // Request code 0 is used for every notification here, with the flags value passed
        // unchanged. Each new pending intent therefore shares that request code.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, 134217728);
        // Every reminder type is posted to the same channel id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "virtuagym_workout_reminders");
        // Big text style shows the full body when expanded, because a long body like the daily
        // summary would otherwise be cut to one line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(string2);
        // Auto-cancel removes the notification when tapped. The system default notification sound
        // is played.
        builder.setSmallIcon(R.drawable.ic_notification).setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setContentTitle(string).setContentText(string2)
                .setStyle(bigTextStyle).setContentIntent(pendingIntent);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        Intrinsics.checkExpressionValueIsNotNull(notificationManagerCompat, "NotificationManagerCompat.from(context)");
        notificationManagerCompat.notify(n, builder.build());
    }
}
