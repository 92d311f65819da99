/*
 * Declares what the workout editor's presenter can ask of its screen. This covers reading the
 * form's values, showing the plan's days, activities and images, and opening dialogs and the image
 * picker. It also covers showing loading states and errors and closing the screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view

import android.content.Intent
import app.tooltip.Tooltip
import app.workout.editor.model.WorkoutEditorConstructionParameters
import app.workout.editor.model.WorkoutEditorImageItem
import velrato.android.common.structure.domain.model.goal.Goal
import velrato.android.common.structure.presentation.adapter.ListItem

/** The workout editor screen as its presenter drives it. */
interface WorkoutEditorView {
    fun getWorkoutEditorConstructionParameters(): WorkoutEditorConstructionParameters
    /**
     * amountOfDays is the number of days in the plan, as the presenter counts its day map.
     */
    fun showMoveActivitiesOptionsDialog(amountOfDays: Int)
    fun showCopyActivitiesOptionsDialog(amountOfDays: Int)
    fun notifyItemMoved(fromPosition: Int, toPosition: Int)
    fun updateWorkoutImages(workoutImages: List<WorkoutEditorImageItem>)
    /**
     * The presenter calls hideLoading once the plan has loaded and hideLoadingDialog after a save;
     * OnError calls both.
     */
    fun hideLoading()
    fun showDayOptionsMenuDialog(options: List<WorkoutEditorDayMenuOption>)
    fun showDeleteConfirmDialog()
    fun getLevelSelectedItemPosition(): Int
    fun getDescription(): String
    fun getName(): String
    fun getGoalSelectedItemPosition(): Int
    fun getDaySelectedItemPosition(): Int
    fun setTitle(title: String)
    fun setDayLabel(label: String)
    fun setName(name: String)
    fun setDescription(description: String)
    fun setLevelSelectionPosition(position: Int)
    fun setDaySelectionPosition(position: Int)
    fun setGoalSelectionPosition(position: Int)
    fun showGoalOptions(goalOptions: List<Goal>)
    /**
     * The presenter calls this after a delete, and finishScreen after a save.
     */
    fun finishForDeletedWorkout()
    fun finishScreen()
    fun showLoadingDialog()
    fun hideLoadingDialog()
    fun showError()
    fun scrollDaysToEnd()
    fun scrollDaysToPosition(position: Int)
    fun showNoContent()
    fun hideNoContent()
    fun showActivities()
    fun hideActivities()
    fun notifyDataSetChanged()
    fun updateDayActivityItems(items: List<ListItem>)
    fun updateDayItems(items: List<ListItem>)
    fun showImagePicker()
    fun getTooltips(): ArrayList<Tooltip>
    /**
     * The presenter passes the image picker's intents here.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int)
    fun openDayEditor()
}
