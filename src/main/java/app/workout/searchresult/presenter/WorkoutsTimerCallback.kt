package app.workout.searchresult.presenter

import rx.functions.Action1

/** A moment after the first results are drawn, tells the workouts screen they are shown. */
class WorkoutsTimerCallback(private val presenter: WorkoutSearchResultPresenter) : Action1<Long> {
    override fun call(tick: Long) {
        presenter.workoutBus.post(tick)
    }
}
