package habits.domain.progress

import app.fitness.units.Timestamp

/**
 * One day of a habit's week: the progress made and the part of the goal planned that day, in
 * percent, and whether the day's goal was reached.
 */
class HabitDay(
    val day: Timestamp,
    val progressPercentage: Int,
    val commitedPercentage: Int,
    val isCompleted: Boolean
)
