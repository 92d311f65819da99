/*
 * Carries two integer switches and a Long edit timestamp together as one immutable request value.
 */
package app.habit.request

data class HabitPutRequestBody(
    val enabled: Int,
    val reminder_enabled: Int,
    val timestamp_edit: Long,
)
