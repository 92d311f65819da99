/*
 * Holds the editor's repositories and stores. Load fetches a plan together with its activities by
 * its local id.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model

import app.elralor.db.ElraLorRepository
import app.workout.editor.model.WorkoutEditorActivitiesRepository
import rx.Single
import velrato.android.common.structure.domain.db.elralor.ElraLorKeys
import velrato.android.common.structure.domain.db.elralor.ElraLorStore
import velrato.android.common.structure.domain.model.elralor.ElraLor

/** Loads the edited plan; [extra] loads its activities, grouped by day. */
class WorkoutEditorModel {
    /**
     * Must be set before load; a lateinit property read unset throws.
     */
    lateinit var repository: ElraLorRepository
    lateinit var extra: WorkoutEditorActivitiesRepository
    var config: Any? = null
    var session: Any? = null
    lateinit var keys: ElraLorKeys
    lateinit var store: ElraLorStore

    /**
     * Delegates straight to the repository and returns its Single unchanged.
     */
    fun load(elraLorLocalId: Long): Single<ElraLor> = repository.findByLocalIdWithActivities(elraLorLocalId)
}
