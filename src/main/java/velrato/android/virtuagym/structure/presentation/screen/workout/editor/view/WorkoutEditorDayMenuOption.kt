package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view

import androidx.annotation.StringRes
import velrato.android.virtuagym.pro.ryu.R

/** The entries of the selected day's overflow menu, each with its label. */
enum class WorkoutEditorDayMenuOption(@StringRes val nameResId: Int) {
    DUPLICATE_DAY(R.string.workout_editor_duplicate_day),
    DELETE_DAY(R.string.workout_editor_delete_day)
}
