package habits.domain.progress

import app.fitness.units.Timestamp
import app.habits.sync.SyncableEntity
import app.habits.sync.SyncableObject
import java.util.Calendar

/**
 * A member's habit of one type: the amount to reach on each preferred day, when a day and a week
 * were last completed, and the sync state (remoteId once posted, dirty while changed locally).
 */
class Habit(
    var id: Long?,
    var remoteId: String?,
    var memberId: Long,
    var type: String,
    var dirty: Boolean,
    var amount: Float,
    var preferredDays: Set<HabitPreferredDay>,
    var timestampLatestDayCompleted: Timestamp,
    var timestampLatestWeekCompleted: Timestamp,
    var created: Timestamp,
    var modified: Timestamp,
    var enabled: Boolean
) : SyncableEntity(), SyncableObject {

    /** The type named by the technical value; an unknown value throws. */
    val habitType: HabitType
        get() = HabitType.values().first { it.technicalValue == type }

    /** A weekday by its Calendar.DAY_OF_WEEK index (Sunday 1 .. Saturday 7), as Timestamp.getDayOfWeek counts. */
    enum class HabitPreferredDay(val dayIndex: Int) {
        MONDAY(Calendar.MONDAY),
        TUESDAY(Calendar.TUESDAY),
        WEDNESDAY(Calendar.WEDNESDAY),
        THURSDAY(Calendar.THURSDAY),
        FRIDAY(Calendar.FRIDAY),
        SATURDAY(Calendar.SATURDAY),
        SUNDAY(Calendar.SUNDAY);

        companion object {
            val ALL: Set<HabitPreferredDay> = values().toSet()
        }
    }
}
