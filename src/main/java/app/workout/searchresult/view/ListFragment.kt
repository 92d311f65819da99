package app.workout.searchresult.view

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.club.ClubFeatureFlags
import app.plan.items.PlanItem
import app.resources.ids.ViewIds
import app.workout.compact.WorkoutItemDelegateAdapter
import app.workout.searchresult.presenter.WorkoutSearchResultPresenter
import velrato.android.common.structure.presentation.adapter.ListAdapter2
import velrato.android.common.structure.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.widget.chip.BrandAwareOutlinedChip

/** The workouts screen's search results: the filter chips over the list of workouts found. */
class ListFragment : Fragment(), WorkoutSearchResultPresenter.View {

    lateinit var presenter: WorkoutSearchResultPresenter
    lateinit var clubFeatures: ClubFeatureFlags

    /** Called when the equipment chip is tapped (the screen opens the workout filter). */
    var onEquipmentChipClicked: (() -> Unit)? = null

    val adapter = WorkoutListAdapter()

    var isTimerScheduled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_workout_search_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(ViewIds.list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Each chip opens the workout filter, which holds the type, goal, level and equipment pickers.
        for (chip in intArrayOf(ViewIds.workouts_type_filter_chip, ViewIds.goal_filter_chip, ViewIds.difficulty_filter_chip, ViewIds.equipment_filter_chip))
            view.findViewById<View>(chip).setOnClickListener { onEquipmentChipClicked?.invoke() }
        presenter.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A load or timer still pending would reach this list's view after it is gone.
        presenter.subscriptions.clear()
    }

    /** The equipment chip is active while some equipment is left out, and then tells how many. */
    fun setExcludedEquipment(names: Set<String>) {
        val chip = requireView().findViewById<BrandAwareOutlinedChip>(ViewIds.equipment_filter_chip)
        if (names.isEmpty()) {
            chip.deactivate()
            chip.setChipText(R.string.equipment)
        } else {
            chip.activate()
            chip.setChipText(getString(R.string.equipment) + " (" + names.size + ")")
        }
    }

    fun hideLoadingIndicator() {
        requireView().findViewById<View>(ViewIds.loader).visibility = View.GONE
    }

    /** The results of a new search or filter start at the top. */
    fun onFirstItemsLoaded() {
        requireView().findViewById<RecyclerView>(ViewIds.list).scrollToPosition(0)
    }

    class WorkoutListAdapter : ListAdapter2() {
        private val delegates = SparseArray<ViewTypeDelegateAdapter>().apply { put(0, WorkoutItemDelegateAdapter()) }

        override fun getDelegates(): SparseArray<ViewTypeDelegateAdapter> = delegates

        fun submitList(list: List<PlanItem>) {
            setItems(list)
        }
    }
}
