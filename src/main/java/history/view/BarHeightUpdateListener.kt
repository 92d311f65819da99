/*
 * Animates the history bar by putting each frame's Int value into the bar_progress height.
 * requestLayout applies the change, because editing the params object alone does not remeasure.
 */
package history.view

import android.animation.ValueAnimator
import android.widget.FrameLayout
import app.resources.ids.ViewIds

class BarHeightUpdateListener(private val parent: HistoryCardView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = parent.findViewById<FrameLayout>(ViewIds.bar_progress).layoutParams
        layoutParams.height = animation.animatedValue as Int
        parent.findViewById<FrameLayout>(ViewIds.bar_progress).requestLayout()
    }
}
