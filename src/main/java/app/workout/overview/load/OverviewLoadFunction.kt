/*
 * Applies a newly loaded list of overview items to the workout overview screen, keeping the
 * presenter's items list and the workout_collections container in step. It first hides the loader.
 * If no item has workouts, it shows the no-content view. Otherwise it merges the items by id: a
 * matched item is updated in place, or removed if it now has no workouts, and an unmatched item
 * that has workouts is appended.
 */
package app.workout.overview.load

import androidx.appcompat.widget.LinearLayoutCompat
import app.common.view.foodplan.hide
import app.resources.ids.ViewIds
import app.workout.overview.OverviewItem
import app.workout.overview.view.OverviewFragment
import app.workout.overview.view.WorkoutCollectionView
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView
import velrato.android.virtuagym.pro.ryu.R

class OverviewLoadFunction(private val presenter: OverviewPresenter) : Function1<List<OverviewItem>, Unit> {
    override fun invoke(overviewItems: List<OverviewItem>) {
        (presenter.view as OverviewFragment).requireView().findViewById<BrandAwareLoader>(ViewIds.loader).hide()
        // Example: two items that both have zero workouts give false, so existing collections are
        // left as they are and the no-content view is shown.
        val hasContent = overviewItems.any { it.workouts.isNotEmpty() }
        if (hasContent) {
            addCollections(overviewItems)
        } else {
            showNoContent()
        }
    }

    private fun addCollections(overviewItems: List<OverviewItem>) {
        for (overviewItem in overviewItems) {
            var present = false
            for (item in presenter.items) {
                if (item.id == overviewItem.id) {
                    present = true
                    if (overviewItem.workouts.isEmpty()) {
                        // The same index removes both the view child and the presenter.items
                        // entry, so the container and the list must keep the same order.
                        val pos: Int = presenter.getPosition(overviewItem)
                        overviewItem.position = pos
                        (presenter.view as OverviewFragment).requireView()
                            .findViewById<LinearLayoutCompat>(ViewIds.workout_collections).removeViewAt(pos)
                        presenter.items.removeAt(pos)
                        // Leaves the inner loop right after the list it is iterating has been
                        // changed.
                        break
                    } else {
                        val pos = presenter.getPosition(overviewItem)
                        overviewItem.position = pos
                        val collection = (presenter.view as OverviewFragment)
                            .requireView().findViewById<LinearLayoutCompat>(ViewIds.workout_collections)
                            .getChildAt(pos) as WorkoutCollectionView
                        collection.setWorkouts(overviewItem.workouts)
                        (presenter.view as OverviewFragment).updateCollection(overviewItem, collection)
                    }
                }
            }
            // New items are added to presenter.items before their position is read, and unmatched
            // items with no workouts are skipped.
            if (!present && overviewItem.workouts.isNotEmpty()) {
                presenter.items.add(overviewItem)
                overviewItem.position = presenter.getPosition(overviewItem)
                (presenter.view as OverviewFragment).addCollection(overviewItem)
            }
        }
    }

    private fun showNoContent() {
        (presenter.view as OverviewFragment).requireView().findViewById<NoContentView>(ViewIds.no_content_view).setIconAndText(R.drawable.ic_workouts_icon, R.string.no_workout_for_display)
        (presenter.view as OverviewFragment).requireView().findViewById<NoContentView>(ViewIds.no_content_view).show()
    }
}
