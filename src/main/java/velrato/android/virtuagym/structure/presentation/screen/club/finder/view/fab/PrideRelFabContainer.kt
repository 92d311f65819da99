package velrato.android.virtuagym.structure.presentation.screen.club.finder.view.fab

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The club finder's button area over the map: it moves up above a shown footer, back to its place,
 * and pops in with a scale.
 */
class PrideRelFabContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Moves the buttons up by the height of the footer below them. */
    fun animateToOffset(offset: Int): Animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -offset.toFloat())

    val toOriginal: Animator
        get() = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f)

    val scaleUpAnimator: ValueAnimator
        get() = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                scaleX = scale
                scaleY = scale
            }
        }
}
