/*
 * Picks one reminder for today from a list of weekly habit progress, or returns null when none
 * applies. getHabitReminder first checks that at least one habit is scheduled for today and has a
 * latest completed day that compares as before today. It then sorts each of today's unfinished
 * habit days into a HabitReminderCase. The case latest in the enum wins, and a random
 * HabitReminder of that case is taken from a fixed table. Entries that use the name are left out
 * when the profile has no usable first name.
 */
package habit.domain

import app.fitness.units.Timestamp
import app.profile.store.UserProfile
import habit.R
import habit.domain.HabitReminderInteractor.HabitReminderCase.*
import habits.domain.progress.HabitDay
import habits.domain.progress.HabitProgress

class HabitReminderInteractor {

    lateinit var habitWeekInteractor: HabitWeekInteractor
    /**
     * Read only for the first name. Because it is lateinit, calling getHabitReminder before
     * assigning it throws UninitializedPropertyAccessException.
     */
    lateinit var userDetails: UserProfile

    fun getHabitReminder(
        habitWeeks: List<HabitProgress>
    ): HabitReminder? {
        // Only the gate loop below sets this. It stays false for an empty list, so an empty input
        // returns null.
        var hasScheduledHabits = false
        val todayTime = Timestamp.now()
        if (habitWeeks.isNotEmpty()) {
            for (habitWeek in habitWeeks) {
                val lastCompletedTimestamp =
                    habitWeek.timestampLatestDayCompleted
                // Builds two calendars through lastCompletedTimestamp.toCalendar, one from that
                // timestamp and one from the current time. The habit counts only when the first is
                // earlier.
                val lastCompletedIsBeforeToday =
                    lastCompletedTimestamp.toCalendar(lastCompletedTimestamp)
                        .before(lastCompletedTimestamp.toCalendar(todayTime))
                val scheduledDays =
                    habitWeek.habit.preferredDays.map { it.dayIndex }
                if (lastCompletedIsBeforeToday) {
                    // Today's day of week must also be among the habit's preferred days. dayIndex
                    // and Timestamp.dayOfWeek must use the same numbering for this match to
                    // succeed.
                    if (scheduledDays.contains(todayTime.dayOfWeek)) {
                        hasScheduledHabits = true
                        // One qualifying habit is enough to go on, so the remaining weeks are not
                        // checked.
                        break
                    }
                }
            }
        }
        if (!hasScheduledHabits) {
            return null
        }
        // Holds at most one HabitDay per habit week: the first of its days that falls on the same
        // day as now.
        val todayReminder = ArrayList<HabitDay>()
        val today = Timestamp.now()
        for (habitWeek in habitWeeks) {
            habitWeek.days.find {
                it.day.isSameDay(today)
            }?.apply {
                todayReminder.add(this)
            }
        }
        val habitReminderCases = ArrayList<HabitReminderCase>()
        todayReminder.forEach {
            habitReminderCases.add(
                when {
                    it.isCompleted -> null
                    it.progressPercentage > 0 -> when {
                        it.commitedPercentage > it.progressPercentage -> {
                            HabitReminderCase.SOME_DONE_SOME_PLANNED
                        }
                        else -> {
                            HabitReminderCase.SOME_DONE_NONE_PLANNED
                        }
                    }
                    it.commitedPercentage > it.progressPercentage -> {
                        HabitReminderCase.NONE_DONE_SOME_PLANNED
                    }
                    else -> {
                        HabitReminderCase.NONE_DONE_NONE_PLANNED
                    }
                } ?: return@forEach
            )
        }
        // Takes the case with the highest ordinal, so enum order sets the priority. Example: one
        // day at progress 0, committed 50 (NONE_DONE_SOME_PLANNED, ordinal 1) and one at progress
        // 30, committed 30 (SOME_DONE_NONE_PLANNED, ordinal 2) give SOME_DONE_NONE_PLANNED. The
        // list is empty when every matched day is completed or no day fell on today, and then null
        // is returned.
        val reminderCase = habitReminderCases.maxBy { it.ordinal } ?: return null
        val firstName = userDetails.getFirstName().trim()
        // An empty name or a single dash after trimming counts as no name. In that case every
        // entry built with named = true is excluded.
        val hasNamed = firstName.isNotEmpty() && firstName != "-"
        // Each case has unnamed entries: 6, 2, 4 and 3 in enum order. So the filtered list below
        // is never empty and random() has something to pick. Order inside the table does not
        // affect the choice.
        val habitReminders = listOf(
            HabitReminder(
                R.string.habit_reminder_none_done_none_planned_named_1,
                NONE_DONE_NONE_PLANNED,
                true,
                messageSuffix = " 📆"
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_none_planned_1,
                NONE_DONE_NONE_PLANNED,
                messageSuffix = " 💨"
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_none_planned_2,
                NONE_DONE_NONE_PLANNED,
                messageSuffix = " 📈"
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_none_planned_3,
                NONE_DONE_NONE_PLANNED,
                messageSuffix = " 🔥"
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_none_planned_4,
                NONE_DONE_NONE_PLANNED,
                messageSuffix = " ☀"
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_none_planned_5,
                NONE_DONE_NONE_PLANNED,
                messageSuffix = " 💪"
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_none_planned_6,
                NONE_DONE_NONE_PLANNED,
                messageSuffix = " 🏆"
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_some_planned_named_1,
                NONE_DONE_SOME_PLANNED,
                true,
                messageSuffix = " 💪"
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_some_planned_named_2,
                NONE_DONE_SOME_PLANNED,
                true,
                messageSuffix = " 🙌"
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_some_planned_named_3,
                NONE_DONE_SOME_PLANNED,
                true,
                messagePrefix = "🚨 "
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_some_planned_1,
                NONE_DONE_SOME_PLANNED,
                messageSuffix = " 💪"
            ),
            HabitReminder(
                R.string.habit_reminder_none_done_some_planned_2,
                NONE_DONE_SOME_PLANNED,
                messageSuffix = " 💪"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_none_planned_1_named,
                SOME_DONE_NONE_PLANNED,
                true,
                messageSuffix = " 💪"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_none_planned_1,
                SOME_DONE_NONE_PLANNED,
                messageSuffix = " ⚡"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_none_planned_2,
                SOME_DONE_NONE_PLANNED,
                messageSuffix = " 📆"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_none_planned_3,
                SOME_DONE_NONE_PLANNED,
                messagePrefix = "🚨 ",
                messageSuffix = " 🏆"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_none_planned_4,
                SOME_DONE_NONE_PLANNED,
                messageSuffix = " 👣"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_some_planned_named_1,
                SOME_DONE_SOME_PLANNED,
                true,
                messageSuffix = " 🏆"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_some_planned_named_2,
                SOME_DONE_SOME_PLANNED,
                true,
                messageSuffix = " 🙌"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_some_planned_named_3,
                SOME_DONE_SOME_PLANNED,
                true,
                messageSuffix = " 😎"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_some_planned_named_4,
                SOME_DONE_SOME_PLANNED,
                true,
                messagePrefix = "🚨 "
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_some_planned_1,
                SOME_DONE_SOME_PLANNED,
                messageSuffix = " 👣"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_some_planned_2,
                SOME_DONE_SOME_PLANNED,
                messageSuffix = " 💪"
            ),
            HabitReminder(
                R.string.habit_reminder_some_done_some_planned_3,
                SOME_DONE_SOME_PLANNED,
                messageSuffix = " 💫"
            )
        )

        // Named reminders are only eligible when the user has a usable first name
        val finalHabitReminder = habitReminders.filter {
            when {
                // Only entries of the chosen case can pass.
                it.reminderCase == reminderCase -> {
                    when {
                        hasNamed -> {
                            true
                        }
                        else -> {
                            !it.named
                        }
                    }
                }
                else -> {
                    false
                }
            }
        }

        // Picks uniformly among the filtered entries. For example, SOME_DONE_NONE_PLANNED draws
        // from 5 entries when a name is present and from 4 without one.
        return finalHabitReminder.random()
    }

    /**
     * One table entry: a string resource id, the case it belongs to, and whether it needs the
     * first name. It also holds prefix and suffix strings, which are empty unless given.
     */
    class HabitReminder(
        val messageResId: Int,
        val reminderCase: HabitReminderCase,
        val named: Boolean = false,
        val messagePrefix: String = "",
        val messageSuffix: String = ""
    )

    /**
     * The declaration order here is the priority used by maxBy in getHabitReminder. Reordering
     * these constants changes which case wins when today's habits fall into different cases.
     */
    enum class HabitReminderCase {
        NONE_DONE_NONE_PLANNED,
        NONE_DONE_SOME_PLANNED,
        SOME_DONE_NONE_PLANNED,
        SOME_DONE_SOME_PLANNED
    }
}
