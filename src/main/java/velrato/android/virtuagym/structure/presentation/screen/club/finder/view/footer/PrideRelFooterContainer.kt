package velrato.android.virtuagym.structure.presentation.screen.club.finder.view.footer

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A footer of the club finder (the club list, or the selected club) below the map: it slides up
 * into view and down out of it.
 */
class PrideRelFooterContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val slideUpAnimator: Animator
        get() = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f)

    val slideDownAnimator: Animator
        get() = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, height.toFloat())
}
