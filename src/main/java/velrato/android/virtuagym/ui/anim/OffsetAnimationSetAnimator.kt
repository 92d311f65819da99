package velrato.android.virtuagym.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TimeInterpolator

/**
 * Two animator sets played against a scroll offset: the primary one when the offset passes the
 * position, the secondary one when it goes back; it tells whether each set is running.
 */
class OffsetAnimationSetAnimator(
    val position: Int,
    duration: Int,
    interpolator: TimeInterpolator,
    val primarySet: AnimatorSet,
    val secondarySet: AnimatorSet
) {

    var enabled = false
    var primaryRunning = false
    var secondaryRunning = false

    init {
        primarySet.duration = duration.toLong()
        primarySet.interpolator = interpolator
        secondarySet.duration = duration.toLong()
        secondarySet.interpolator = interpolator
        primarySet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) { primaryRunning = true }
            override fun onAnimationEnd(animation: Animator) { primaryRunning = false }
        })
        secondarySet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) { secondaryRunning = true }
            override fun onAnimationEnd(animation: Animator) { secondaryRunning = false }
        })
    }
}
