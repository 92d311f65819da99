/*
 * Builds the workout overview's collections and hands them to OverviewLoadFunction. loadData
 * fetches the goals, makes one collection for the user's own workouts, followed by one per enabled
 * goal. It then loads up to COLLECTION_SIZE workouts into each collection together and zips them
 * back in that order. The view and both interactors must be set before loadData, and the view's
 * fragment clears subscriptions when its view goes.
 */
package app.workout.overview.load

import app.android.common.structure.domain.model.goal.GoalRetrieveInteractor
import app.common.extensions.applySchedulers
import app.common.extensions.subscribeOnSuccess
import app.goal.Goal
import app.workout.compact.WorkoutListItemMapper
import app.workout.compact.WorkoutPreviewRetrieveInteractor
import app.workout.filter.WorkoutFilter
import app.workout.overview.OverviewItem
import rx.Single
import rx.subscriptions.CompositeSubscription

/**
 * The workout overview: a collection of the user's own workouts, then one per goal, each with its first workouts;
 * collections without workouts are not shown.
 */
class OverviewPresenter {
    interface View

    lateinit var view: View
    lateinit var interactor: WorkoutPreviewRetrieveInteractor
    lateinit var goalRetrieveInteractor: GoalRetrieveInteractor
    /** The own workouts collection's title. */
    lateinit var createdByMeTitle: String

    val items: MutableList<OverviewItem> = ArrayList()

    val subscriptions = CompositeSubscription()

    /**
     * Finds the position by id, not by identity; gives -1 when no collection has that id.
     */
    fun getPosition(item: OverviewItem): Int = items.indexOfFirst { it.id == item.id }

    fun loadData() {
        // Single.zip fails as a whole as soon as any one collection's load fails.
        subscriptions.add(goalRetrieveInteractor.retrieveGoal()
            .flatMap { goals -> Single.zip(collections(goals).map(::load)) { loaded -> loaded.map { it as OverviewItem } } }
            .applySchedulers()
            .subscribeOnSuccess { OverviewLoadFunction(this).invoke(it) })
    }

    private fun collections(goals: List<Goal>): List<OverviewItem> =
        listOf(OverviewItem(-1, createdByMeTitle, WorkoutFilter().apply { showOnlyCreatedByMe = true }, emptyList())) +
            goals.filter { it.isEnabled }.map { goal -> OverviewItem(goal.id, goal.name, WorkoutFilter().apply { this.goals = listOf(goal) }, emptyList()) }

    /**
     * Fills and returns the same item, so the zipped list holds the very objects that collections
     * made.
     */
    private fun load(item: OverviewItem): Single<OverviewItem> =
        interactor.elraLorRepository.findFilteredWorkouts(item.filter, COLLECTION_SIZE)
            .map(WorkoutListItemMapper(interactor))
            .map { item.workouts = it; item }

    companion object {
        const val COLLECTION_SIZE = 10
    }
}
