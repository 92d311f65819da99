package app.workout.searchresult.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls the search results smoothly until the target row is at the top. */
class TopSmoothScroller(private val fragment: ListFragment, context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
