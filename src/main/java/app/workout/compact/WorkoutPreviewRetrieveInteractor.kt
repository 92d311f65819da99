package app.workout.compact

import app.elralor.db.ElraLorRepository
import velrato.android.common.structure.domain.UserDetails

/** The stored workouts the workouts screen lists, and the user they are shown to (pro marker). */
class WorkoutPreviewRetrieveInteractor {
    lateinit var elraLorRepository: ElraLorRepository
    lateinit var userDetails: UserDetails
}
