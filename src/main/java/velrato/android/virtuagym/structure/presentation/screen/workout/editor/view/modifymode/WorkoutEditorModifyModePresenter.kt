package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode

/** Modify mode of the workout editor: started when an activity is selected, finished when none is. */
class WorkoutEditorModifyModePresenter(val view: WorkoutEditorModifyModeView) {

    private var started = false

    var onFinished: (() -> Unit)? = null

    fun isStarted(): Boolean = started

    fun start() {
        if (!started) {
            started = true
            view.refresh()
        }
    }

    fun finish() {
        if (started) {
            started = false
            onFinished?.invoke()
            view.refresh()
        }
    }
}
