package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model

import app.activity.exerciselog.ExerciseLogEntry
import app.workout.editor.model.WorkoutEditorActivityItem
import app.workout.editor.view.AddDayItem
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorDayListItem

/**
 * The editor's days: the activity rows of each day keyed by day position, the day strip (one item
 * per day, then the add-day item) and the selected day.
 */
class WorkoutEditorDaysInteractor {
    val daysWithActivitiesMap = LinkedHashMap<Int, MutableList<Any>>()
    val dayListItems: MutableList<Any> = mutableListOf()
    var selectedIndex = 0

    val selectedDayListItems: MutableList<Any>
        get() = daysWithActivitiesMap.getOrPut(selectedIndex) { mutableListOf() }

    /** Replaces the days; a plan has at least one day. */
    fun setDays(days: Map<Int, List<Any>>) {
        daysWithActivitiesMap.clear()
        val count = maxOf(1, (days.keys.maxOrNull() ?: -1) + 1)
        for (day in 0 until count) {
            daysWithActivitiesMap[day] = ArrayList(days[day] ?: emptyList())
        }
        if (selectedIndex >= count) selectedIndex = count - 1
        rebuildDayListItems()
    }

    val selectedDayNumber: Int get() = (dayListItems[selectedIndex] as WorkoutEditorDayListItem).id

    fun addDay(): Int {
        val day = daysWithActivitiesMap.size
        daysWithActivitiesMap[day] = mutableListOf()
        rebuildDayListItems()
        return day
    }

    /** Removes the day and moves the later days one position up. */
    fun removeDay(day: Int) {
        val remaining = daysWithActivitiesMap.filterKeys { it != day }.values.toList()
        daysWithActivitiesMap.clear()
        remaining.forEachIndexed { index, items -> daysWithActivitiesMap[index] = items }
        if (daysWithActivitiesMap.isEmpty()) daysWithActivitiesMap[0] = mutableListOf()
        if (selectedIndex > day) selectedIndex--
        if (selectedIndex >= daysWithActivitiesMap.size) selectedIndex = daysWithActivitiesMap.size - 1
        rebuildDayListItems()
    }

    fun selectDay(day: Int) {
        selectedIndex = day
        dayListItems.filterIsInstance<WorkoutEditorDayListItem>().forEach { it.isSelected = it.position == day }
    }

    /** The activities of the selected day, in the order its rows are shown. */
    fun getSelectedDayActivities(): MutableList<ExerciseLogEntry> = activitiesOf(selectedDayListItems)

    fun filterActivitiesByItems(items: List<Any>): List<ExerciseLogEntry> = activitiesOf(items)

    fun activitiesOf(items: List<Any>): MutableList<ExerciseLogEntry> {
        val activities = mutableListOf<ExerciseLogEntry>()
        for (item in items) {
            when (item) {
                is WorkoutEditorActivityItem -> item.activityStats?.let { activities.add(it) }
                is LinkedActivitiesWorkoutEditorListItem -> item.activities.forEach { a -> a.activityStats?.let { activities.add(it) } }
            }
        }
        return activities
    }

    private fun rebuildDayListItems() {
        dayListItems.clear()
        for (day in daysWithActivitiesMap.keys) {
            dayListItems.add(WorkoutEditorDayListItem(day, day, day == selectedIndex))
        }
        dayListItems.add(AddDayItem())
    }
}
