package velrato.android.virtuagym.structure.domain.reminder

import habits.domain.progress.HabitProgress

/** This week's habits: a due habit gets its reminder; with none due the workout reminder runs. */
class HabitReminderHandler(private val receiver: AlarmReceiver) : (List<HabitProgress>) -> Unit {

    override fun invoke(habitWeeks: List<HabitProgress>) {
        val reminder = receiver.getHabitReminderInteractor().getHabitReminder(habitWeeks)
        if (reminder != null) {
            receiver.sendHabitReminderNotification(reminder)
        } else {
            receiver.handleWorkoutReminderRequest()
        }
    }
}
