/*
 * Shows the workout overview's collections in a vertical layout. The presenter is set from outside
 * before the view is created. Each onViewCreated starts a load, and onDestroyView clears the
 * presenter's subscriptions.
 */
package app.workout.overview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import app.resources.ids.ViewIds
import app.workout.overview.OverviewItem
import app.workout.overview.load.OverviewPresenter
import velrato.android.virtuagym.pro.ryu.R

/** The workout overview: its collections one under the other, in the presenter's order. */
class OverviewFragment : Fragment(), OverviewPresenter.View {

    lateinit var presenter: OverviewPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_workout_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every new view loads again, since the previous load was cleared with the old view.
        presenter.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A load still pending would reach this overview's view after it is gone.
        presenter.subscriptions.clear()
    }

    fun addCollection(item: OverviewItem) {
        val collections = requireView().findViewById<LinearLayoutCompat>(ViewIds.workout_collections)
        // Inflated with the layout as parent for its layout params but not attached; addView
        // places it.
        val collection = layoutInflater.inflate(R.layout.view_workout_collection, collections, false) as WorkoutCollectionView
        collection.filter = item.filter
        updateCollection(item, collection)
        collection.setWorkouts(item.workouts)
        // item.position is the child index, so it must not exceed the layout's current child count
        // or addView throws.
        collections.addView(collection, item.position)
    }

    fun updateCollection(item: OverviewItem, collection: WorkoutCollectionView) {
        collection.setTitle(item.title)
    }
}
