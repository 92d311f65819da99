package app.di.injection

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.club.ClubFeatures
import app.profile.store.UserDetails
import com.crashlytics.android.Crashlytics
import velrato.android.virtuagym.structure.domain.reminder.AlarmReceiver
import java.util.Calendar
import javax.inject.Inject

/**
 * Schedules and cancels the workout and daily summary reminder alarms and chooses their times.
 */
class ReminderAlarmController @Inject constructor() {

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
     lateinit var userDetails: UserDetails


    @Inject
    lateinit var context: Context

    class ReminderTime constructor(val hour: Int, val minute: Int)



    // === Alarm creation/cancellation =============================================================

    private fun cancelAlarm(BroadcastReceiverClass: Class<*>, alarmType: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        /**
         * FLAG_NO_CREATE makes this return null when no matching alarm was scheduled, so nothing
         * new is created just to cancel it.
         */
        val sender = getPendingIntent(BroadcastReceiverClass, alarmType, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_CANCEL_CURRENT)
        // If the PendingIntent was already in the system, then cancel it:
        if (sender != null) {
            alarmManager.cancel(sender)
        }

    }

    /**
     * The request code and target class identify the PendingIntent, so scheduling and cancelling
     * with the same alarm type refer to the same alarm.
     */
    private fun getPendingIntent(BroadcastReceiverClass: Class<*>, alarmType: Int, flags: Int): PendingIntent? {
        val i = Intent(context, BroadcastReceiverClass)
        i.putExtra("mobidapt.android.commmon.alarmutils.alarm_type", alarmType)
        // The alarm type doubles as the request code, keeping the two reminders apart.
        return PendingIntent.getBroadcast(context, alarmType, i, flags)
    }

    private fun scheduleRTCAlarm(alarmType: Int, reminderTime: ReminderTime) {
        val firingRTCTime = with(Calendar.getInstance()) {
            set(Calendar.HOUR_OF_DAY, reminderTime.hour)
            set(Calendar.MINUTE, reminderTime.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // A time already passed today moves to the same time tomorrow, so the alarm never
            // fires immediately.
            if (before(Calendar.getInstance())) {
                add(Calendar.DATE, 1)
            }
            timeInMillis
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // FLAG_CANCEL_CURRENT replaces any previous alarm with the same code; RTC_WAKEUP wakes the
        // device at wall-clock time.
        alarmManager.set(AlarmManager.RTC_WAKEUP, firingRTCTime,
                getPendingIntent(AlarmReceiver::class.java, alarmType, PendingIntent.FLAG_CANCEL_CURRENT))

    }

    // === Workout reminders =======================================================================

    fun scheduleWorkoutReminders() {
        if (areWorkoutRemindersEnabled()) {
            val reminderTime = workoutReminderTime
            // 192671 is the request code of the workout reminder alarm
            scheduleRTCAlarm(192671, reminderTime)
            Crashlytics.log("scheduleWorkoutReminder: Workout reminder set @" + reminderTime.hour + ":" + reminderTime.minute)
        }
    }

    fun cancelWorkoutReminders() {
        cancelAlarm(AlarmReceiver::class.java, 192671)
        Crashlytics.log("cancelWorkoutReminder: reminder for workouts cancelled")
    }

    val workoutReminderTime: ReminderTime
        get() = getCurrentOrRandomTimeFor("usersettings.reminder.workout.hourofday", "usersettings.reminder.workout.minute", 16, 0)

    fun areWorkoutRemindersEnabled(): Boolean {
        // Enabled by default unless the club is a non-fitness club or coaching is enabled
        val defaultEnabled = !clubFeatures.isNonFitnessClub() && !userDetails.isCoachingEnabled
        // A stored preference overrides the computed default.
        return AppPreferences.getSyncBoolean("usersettings.reminder.workout.enabled", defaultEnabled)
    }

    // === Daily reminders =========================================================================

    fun scheduleDailySummaryReminders() {
        if (areDailySummaryRemindersEnabled()) {
            val reminderTime = dailySummaryReminderTime
            // 192672 is the request code of the daily summary reminder alarm
            scheduleRTCAlarm(192672, reminderTime)
            Crashlytics.log("scheduleDailySummaryReminder: Daily summary reminder set @" + reminderTime.hour + ":" + reminderTime.minute)
        }
    }

    fun cancelDailySummaryReminders() {
        cancelAlarm(AlarmReceiver::class.java, 192672)
        Crashlytics.log("cancelDailySummaryReminder: reminder for daily summary cancelled")
    }

    val dailySummaryReminderTime: ReminderTime
        get() = getCurrentOrRandomTimeFor("usersettings.reminder.dailysummary.hourofday", "usersettings.reminder.dailysummary.minute", 20, 0)

    fun areDailySummaryRemindersEnabled(): Boolean {
        // Enabled by default unless the club is a non-fitness club or coaching is enabled
        val defaultEnabled = !clubFeatures.isNonFitnessClub()&& !userDetails.isCoachingEnabled
        return AppPreferences.getSyncBoolean("usersettings.reminder.dailysummary.enabled", defaultEnabled)
    }

    // === Reminder times ==========================================================================

    private fun getCurrentOrRandomTimeFor(hourOfDayPref: String, minutesPref: String, defaultHourOfDay: Int, defaultMinute: Int): ReminderTime {
        // -1 marks a value that was never stored.
        var hourOfDay = AppPreferences.getSyncInt(hourOfDayPref, -1)
        var minute = AppPreferences.getSyncInt(minutesPref, -1)

        // If only one of the two values is missing, both are regenerated and overwritten.
        if (hourOfDay == -1 || minute == -1) {
            // No reminder time is stored yet: add a random minute offset to the default time and store it.
            val minuteValues = ArrayList<Int>()

            // Generate every possible value for the minute portion of the reminder time:
            for (i in 0..60 step 5) {
                minuteValues.add(i)
            }
            minuteValues.shuffle()

            hourOfDay = defaultHourOfDay
            // Pick a random value from the list of possible minute values
            val minuteValue = minuteValues.first()

            // Example: default 16:00 with 60 picked becomes 17:00 instead of an invalid 16:60.
            if (minuteValue == 60) {
                // Special case where the picked minute would be 60, round to the next hour:
                minute = defaultMinute
                hourOfDay += 1
            } else {
                // Example: default 20:00 with 35 picked gives 20:35.
                minute = defaultMinute + minuteValue
            }
            // Store the reminder hour and minute:
			AppPreferences.getPrefs().edit().putInt(hourOfDayPref, hourOfDay).apply()
            	AppPreferences.getPrefs().edit().putInt(minutesPref, minute).apply()
        }

        return ReminderTime(hourOfDay, minute)
    }

}
