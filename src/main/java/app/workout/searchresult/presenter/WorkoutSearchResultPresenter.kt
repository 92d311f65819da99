/*
 * Shows filtered workout search results on a list fragment. loadData first syncs the filter chips
 * with the shared WorkoutFilter, then runs the repository query, and showWorkouts either fills the
 * list or shows an empty-state message. Both methods cast the view to ListFragment and read its
 * inflated view, so they need a ListFragment whose view exists. Every Rx subscription goes into
 * one CompositeSubscription, while workoutSubscription tracks only the latest query. A one-shot
 * 200 ms timer is started at most once per fragment, guarded by the fragment's isTimerScheduled
 * flag.
 */
package app.workout.searchresult.presenter

import android.widget.HorizontalScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.screen.workout.browser.searchresult.view.ScrollAwareBehavior
import velrato.android.virtuagym.structure.presentation.widget.chip.BrandAwareOutlinedChip
import app.common.extensions.applyObservableSchedulers
import app.common.extensions.applySchedulers
import app.common.extensions.hide
import app.common.extensions.show
import app.common.extensions.subscribeOnNext
import app.common.extensions.subscribeOnSuccess
import app.navigation.Navigator
import app.plan.items.PlanItem
import app.presentation.base.Presenter
import app.resources.ids.ViewIds
import app.workout.filter.WorkoutFilter
import app.workout.compact.WorkoutListItemMapper
import app.workout.compact.WorkoutPreviewRetrieveInteractor
import app.workout.main.model.WorkoutBus
import app.workout.searchresult.view.ListFragment
import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

class WorkoutSearchResultPresenter : Presenter<WorkoutSearchResultPresenter.View> {
    lateinit var workoutBus: WorkoutBus
    lateinit var interactor: WorkoutPreviewRetrieveInteractor
    lateinit var workoutFilter: WorkoutFilter
    lateinit var navigator: Navigator
    lateinit var view: View

    /**
     * Collects the workout query and timer subscriptions so they can be handled as one group.
     */
    val subscriptions = CompositeSubscription()
    /**
     * Latest query subscription. loadData removes it from the composite, which in RxJava 1 also
     * unsubscribes it, so an earlier query's result cannot overwrite a newer one.
     */
    private var workoutSubscription: Subscription? = null

    fun loadData() {
        val fragment = view as ListFragment
        // The type chip is hidden only when the user has created no workouts and plan creation is
        // disabled; otherwise its state and label follow showOnlyCreatedByMe.
        if (workoutFilter.workoutCreatedByMeCount == 0 && !fragment.clubFeatures.isPlanCreationEnabled()) {
            fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.workouts_type_filter_chip).hide()
        } else {
            if (workoutFilter.showOnlyCreatedByMe) {
                fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.workouts_type_filter_chip).activate()
                fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.workouts_type_filter_chip).setChipText(R.string.created_by_me)
            } else {
                fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.workouts_type_filter_chip).deactivate()
                fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.workouts_type_filter_chip).setChipText(R.string.all)
            }
            fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.workouts_type_filter_chip).show()
        }

        // Only the first selected goal labels the chip; a null goals list leaves it inactive with
        // the generic label.
        val goal = workoutFilter.goals?.get(0)
        if (goal == null) {
            fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.goal_filter_chip).deactivate()
            fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.goal_filter_chip).setChipText(R.string.goal)
        } else {
            fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.goal_filter_chip).activate()
            fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.goal_filter_chip).setChipText(goal.name)
        }

        val difficulty = workoutFilter.difficulty
        if (difficulty == null) {
            fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.difficulty_filter_chip).deactivate()
            fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.difficulty_filter_chip).setChipText(R.string.level)
        } else {
            fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.difficulty_filter_chip).activate()
            fragment.requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.difficulty_filter_chip).setChipText(difficulty.titleResId)
        }

        fragment.setExcludedEquipment(workoutFilter.excludedEquipmentNames)
        // The equipment chip is in this list only for ordering; its label and state are left to
        // setExcludedEquipment.
        val chips = listOf<BrandAwareOutlinedChip>(
            fragment.requireView().findViewById(ViewIds.workouts_type_filter_chip),
            fragment.requireView().findViewById(ViewIds.goal_filter_chip),
            fragment.requireView().findViewById(ViewIds.difficulty_filter_chip),
            fragment.requireView().findViewById(ViewIds.equipment_filter_chip)
        )
        // First pass moves every chip to the end in a fixed order, resetting the group's child
        // order regardless of earlier calls.
        chips.forEach { chip ->
            fragment.requireView().findViewById<ChipGroup>(ViewIds.chip_group).bringChildToFront(chip)
        }

        // Second pass moves inactive chips to the end again, so active chips come first. Example:
        // with goal and equipment active, pass one gives type, goal, difficulty, equipment, and
        // pass two gives goal, equipment, type, difficulty.
        chips.forEach { chip ->
            if (!chip.isActive()) fragment.requireView().findViewById<ChipGroup>(ViewIds.chip_group).bringChildToFront(chip)
        }

        // Queries workouts matching the whole filter, with null as the second argument, and maps
        // each result to a PlanItem for the adapter.
        val workouts = interactor.elraLorRepository.findFilteredWorkouts(workoutFilter, null)
            .map(WorkoutListItemMapper(interactor))
        workoutSubscription?.let { subscriptions.remove(it) }
        // The mapped list reaches showWorkouts only on success.
        val subscriptionWorkout = workouts
            .applySchedulers()
            .subscribeOnSuccess { list ->
                showWorkouts(list)
            }
        subscriptions.add(subscriptionWorkout)
        workoutSubscription = subscriptionWorkout
    }

    fun showWorkouts(list: List<PlanItem>) {
        val fragment = view as ListFragment
        if (list.isNotEmpty()) {
            fragment.requireView().findViewById<NoContentView>(ViewIds.no_content_view).hide()
            fragment.hideLoadingIndicator()

            // The initialized flag lives on the shared filter, so onFirstItemsLoaded fires only
            // for the first non-empty result seen with that filter object.
            if (!workoutFilter.initialized) {
                workoutFilter.initialized = true
                fragment.onFirstItemsLoaded()
            }
            fragment.requireView().findViewById<RecyclerView>(ViewIds.list).show()
            fragment.adapter.submitList(list)
            fragment.adapter.notifyDataSetChanged()
        } else {
            // An empty result counts as filtered if there is a query text, a non-null goals list,
            // a difficulty, excluded equipment or the created-by-me flag. That case gets the
            // no-results message; otherwise the generic no-workouts message is shown.
            if (!workoutFilter.searchQuery.isNullOrEmpty() || workoutFilter.goals != null || workoutFilter.difficulty != null || workoutFilter.excludedEquipmentNames.isNotEmpty() || workoutFilter.showOnlyCreatedByMe) {
                fragment.requireView().findViewById<NoContentView>(ViewIds.no_content_view).setContent(
                    R.drawable.ic_no_search_results,
                    R.string.no_workouts_for_filters
                )
                fragment.requireView().findViewById<NoContentView>(ViewIds.no_content_view).display()
            } else {
                fragment.requireView().findViewById<NoContentView>(ViewIds.no_content_view).setContent(
                    R.drawable.ic_workouts_icon,
                    R.string.no_workout_for_display
                )
                fragment.requireView().findViewById<NoContentView>(ViewIds.no_content_view).display()
            }
            fragment.hideLoadingIndicator()
            fragment.requireView().findViewById<RecyclerView>(ViewIds.list).hide()
        }

        // Runs after both the filled and the empty branch, but isTimerScheduled limits it to one
        // 200 ms timer per fragment, whose single tick goes to WorkoutsTimerCallback.
        if (!fragment.isTimerScheduled) {
            val subscriptionTimer = Observable
                .timer(200L, TimeUnit.MILLISECONDS)
                .take(1)
                .applyObservableSchedulers()
                .subscribeOnNext(WorkoutsTimerCallback(this))
            subscriptions.add(subscriptionTimer)
            fragment.isTimerScheduled = true
        }

        // Chip-bar scrolling is enabled only for more than two items: 3 results enable it, 2 or
        // fewer disable it. The holder's behavior must be a ScrollAwareBehavior for the cast to
        // succeed.
        if(list.size > 2) {
            (fragment.requireView().findViewById<HorizontalScrollView>(ViewIds.filter_chips_holder).layoutParams as CoordinatorLayout.LayoutParams).behavior
                .apply {
                    (this as ScrollAwareBehavior<*>).enableScrolling()
                }
        } else {
            (fragment.requireView().findViewById<HorizontalScrollView>(ViewIds.filter_chips_holder).layoutParams as CoordinatorLayout.LayoutParams).behavior
                .apply {
                    (this as ScrollAwareBehavior<*>).disableScrolling()
                }
        }
    }

    /**
     * Marker type only; both methods cast the bound view to ListFragment.
     */
    interface View
}
