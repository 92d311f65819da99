package app.workout.editor.model

import app.activity.exerciselog.ExerciseLogEntry
import app.activity.sync.ActivityDataMapper
import rx.Single

/** Marks a deleted workout's activities as deleted; gives how many were marked. */
class ActivitiesDeleteInteractor {
    var sessionManager: Any? = null
    var activityDataMapper = ActivityDataMapper()

    fun deleteActivities(activities: List<ExerciseLogEntry>): Single<Int> {
        if (activities.isEmpty()) return Single.just(0)
        val singles = activities.map { activityDataMapper.markAsDeleted(it) }
        return Single.zip(singles) { singles.size }
    }
}
