package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view

import velrato.android.common.structure.presentation.adapter.ListItem

/** One day of the plan in the day strip; id is the plan day's id, position its 0-based place. */
class WorkoutEditorDayListItem(val id: Int, var position: Int, var isSelected: Boolean) : ListItem {

    override fun getViewType(): Int = 0
}
