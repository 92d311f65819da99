package velrato.android.common.structure.presentation.animation

import android.animation.ValueAnimator
import androidx.core.graphics.ColorUtils

/**
 * Moves a colour from one value to another as the animation runs (the other way round when
 * reversed); the subclass applies getAnimatedColor() to its views and reports the colour they
 * show now.
 */
abstract class ColorAnimatorUpdateListener(
    private val colorFrom: Int,
    private val colorTo: Int,
    private val reverse: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    private var animatedColor = if (reverse) colorTo else colorFrom

    abstract fun getCurrentColorHsl(): FloatArray

    fun getAnimatedColor(): Int = animatedColor

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val fraction = if (reverse) 1f - valueAnimator.animatedFraction else valueAnimator.animatedFraction
        animatedColor = ColorUtils.blendARGB(colorFrom, colorTo, fraction)
    }
}
