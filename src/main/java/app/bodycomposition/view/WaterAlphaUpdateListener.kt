/*
 * Fades the water percentage circle by copying each animated value into its alpha.
 */
package app.bodycomposition.view

import android.animation.ValueAnimator
import app.resources.ids.ViewIds
import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle

class WaterAlphaUpdateListener(private val parent: BodyCompositionFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs a float animator, and nothing happens when the fragment has no view.
        parent.view?.findViewById<PercentageCircle>(ViewIds.water)?.alpha = animation.animatedValue as Float
    }
}
