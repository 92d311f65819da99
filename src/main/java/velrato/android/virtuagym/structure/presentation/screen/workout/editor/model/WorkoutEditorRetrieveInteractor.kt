/*
 * Reads a plan's activity rows from the database, returning a map whose keys are day positions.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model

import app.activity.exerciselog.ActivityInstanceMapper
import velrato.android.ui.activity.presentation.data.elralor.ElraLorTable
import app.ui.adapter.ListItem
import app.workout.editor.model.WorkoutEditorActivitiesRepository
import app.workout.editor.model.WorkoutEditorItemCursorMapper
import rx.Single

/** Loads the plan's activity rows, grouped by day position in ascending order. */
class WorkoutEditorRetrieveInteractor {
    var bus: Any? = null
    lateinit var elraLorTable: ElraLorTable
    /**
     * A default repository whose cursor mapper uses an activity mapper is built here; since the
     * property is a var, it can be replaced.
     */
    var activitiesRepository = WorkoutEditorActivitiesRepository().apply {
        cursorMapper = WorkoutEditorItemCursorMapper().apply { activityMapper = ActivityInstanceMapper() }
    }

    /**
     * Returns the repository's Single as it is.
     */
    fun load(elraLorLocalId: Long): Single<LinkedHashMap<Int, List<ListItem>>> =
        activitiesRepository.loadActivitiesByPlan(elraLorLocalId)
}
