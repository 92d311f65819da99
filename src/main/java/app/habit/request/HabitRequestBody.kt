/*
 * Bundles a habit's type, preferred days, float daily goal, two integer switches and start
 * timestamp as one immutable value.
 */
package app.habit.request

data class HabitRequestBody(
    val habit_type: String,
    val preferred_days: String,
    val daily_goal: Float,
    val enabled: Int,
    val reminder_enabled: Int,
    val timestamp_start: Long,
)
