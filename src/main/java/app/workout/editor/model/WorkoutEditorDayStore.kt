/*
 * Holds the day list items, the selected index, and per-day activities and their list items. The
 * selected-day getters turn the index into a day number, then read both maps by that number.
 * setDaysWithActivities fills the maps, and a day missing from either map yields an empty list.
 */
package app.workout.editor.model

import app.activity.exerciselog.ExerciseLogEntry
import app.workout.editor.view.DayListItem
import app.ui.adapter.ListItem

/**
 * Central storage for all screen data regarding day selection and day list.
 */
class WorkoutEditorDayStore {

    val dayListItems: MutableList<ListItem> = mutableListOf()
    private var selectedIndex: Int = 0

    private var activitiesByDay: LinkedHashMap<Int, List<ExerciseLogEntry>> = LinkedHashMap()
    private var activityListItemsByDay: LinkedHashMap<Int, List<ListItem>> = LinkedHashMap()

    fun setDaysWithActivities(daysWithActivityListItems: LinkedHashMap<Int, List<ListItem>>, daysWithActivities: List<List<ExerciseLogEntry>>) {
        activitiesByDay.clear()
        // An empty inner list fails on it[0], and a null sets fails on !!. A later list with the
        // same key replaces an earlier one.
        daysWithActivities.forEach {
            // Each list is keyed by the value of its first entry
            val dayNumber = it[0].sets!!
            activitiesByDay.put(dayNumber, it)
        }

        // This keeps the caller's map reference, so later changes to that map show here.
        activityListItemsByDay = daysWithActivityListItems
    }

    fun selectDay(index: Int) {
        selectedIndex = index

        val dayListItems = dayListItems.filterIsInstance(DayListItem::class.java)
        // With three day items and index 1, only the second gets collapsed = true and the others
        // get false.
        dayListItems.forEachIndexed { i, dayListItem -> dayListItem.collapsed = i == index }
    }

    val selectedDayNumber: Int
        get() {
            // Throws if selectedIndex is out of range or that entry is not a DayListItem.
            return (dayListItems[selectedIndex] as DayListItem).id
        }

    val secondToLastIndex: Int get() = dayListItems.size - 2

    val selectedDayListItems: List<ListItem>
        get() {
            return activityListItemsByDay[selectedDayNumber] ?: mutableListOf()
        }

    val selectedDayActivities: List<ExerciseLogEntry>
        get() = getActivitiesForDay(selectedDayNumber)

    val lastIndex: Int get() = dayListItems.size - 1

    fun getActivitiesForDay(day: Int): List<ExerciseLogEntry> {
        return activitiesByDay[day] ?: mutableListOf()
    }

    /**
     * Keeps the selected day's activities whose durationMs equals any item's localId, in the day's
     * order. For example, localIds 5 and 7 keep entries whose durationMs is 5 or 7.
     */
    fun filterActivitiesByItems(items: List<WorkoutEditorActivityItem>): List<ExerciseLogEntry> {
        val result: MutableList<ExerciseLogEntry> = mutableListOf()

        val localIds = mutableListOf<Long>()
        items.forEach {
            localIds.add(it.localId)
        }

        selectedDayActivities.forEach {
            if (localIds.contains(it.durationMs)) {
                result.add(it)
            }
        }
        return result
    }
}
