package velrato.android.virtuagym.structure.presentation.screen.workout.browser.searchresult.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * The search results' filter chip bar: while scrolling is enabled (a list long enough to scroll) it slides out of
 * sight as the list scrolls down and back as it scrolls up; disabled, it stays in place.
 */
class ScrollAwareBehavior<V : View>(context: Context? = null, attrs: AttributeSet? = null) : CoordinatorLayout.Behavior<V>(context, attrs) {

    private var scrollingEnabled = false

    fun enableScrolling() {
        scrollingEnabled = true
    }

    fun disableScrolling() {
        scrollingEnabled = false
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean =
        scrollingEnabled && axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        child.translationY = (child.translationY - dyConsumed).coerceIn(-child.height.toFloat(), 0f)
    }
}
