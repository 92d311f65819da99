package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view

import android.view.View

/** Opens the selected day's options. */
class DayOverflowMenuClickListener(val activity: WorkoutEditorActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.presenter.onDayOverflowClicked()
}

/** Outside modify mode picks a plan image; in it, offers to copy the selected activities to a day. */
class AddActivityClickListener(val activity: WorkoutEditorActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val presenter = activity.presenter
        if (presenter.modifyModePresenter.isStarted()) presenter.onCopyClicked() else presenter.view.showImagePicker()
    }
}

class DeleteWorkoutClickListener(val activity: WorkoutEditorActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.showDeleteConfirmDialog()
}
