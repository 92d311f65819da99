package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode

import android.app.Activity

/** The screen on which the editor's modify mode (selecting activities to move, copy or delete) runs. */
class WorkoutEditorModifyModeView(val activity: Activity) {

    fun refresh() {
        activity.invalidateOptionsMenu()
    }
}
