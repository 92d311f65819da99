/*
 * Click handler that scrolls the workout browser's visible content back to its top. The activity
 * presenter's view supplies the browser mode. OVERVIEW mode scrolls the overview fragment's
 * ScrollView, and every other mode scrolls the search result list. If the matching fragment is
 * null, the click does nothing.
 */
package app.workout.browser.scroll

import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import app.core.main.feature.ui.screen.workout.browser.main.model.BrowserMode
import app.workout.overview.view.OverviewFragment
import app.workout.searchresult.view.ListFragment
import app.workout.searchresult.view.TopSmoothScroller
import velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view.WorkoutActivity

class ScrollOnClickListener(
    private val activity: WorkoutActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (activity.presenter.view.browserMode) {
            BrowserMode.OVERVIEW -> scrollOverview()
            else -> scrollSearch()
        }
    }

    private fun scrollOverview() {
        // fullScroll with FOCUS_UP jumps the ScrollView straight to its top edge, with no stepwise
        // animation.
        activity.presenter.view.overviewFragment?.let { overviewFragment ->
            (overviewFragment.presenter.view as OverviewFragment).requireView()
                .findViewById<ScrollView>(ViewIds.scroll_view).fullScroll(View.FOCUS_UP)
        }
    }

    private fun scrollSearch() {
        activity.presenter.view.listFragment?.let { listFragment ->
            val searchFragment = listFragment.presenter.view as ListFragment
            val smoothScroller = TopSmoothScroller(searchFragment, searchFragment.context)
            // Target 0 is the first list item. The list's layout manager must be a
            // LinearLayoutManager, or the cast below throws.
            smoothScroller.targetPosition = 0
            (searchFragment.requireView().findViewById<RecyclerView>(ViewIds.list).layoutManager as LinearLayoutManager)
                .startSmoothScroll(smoothScroller)
        }
    }
}
