package app.ui.insets

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Adds the top system window inset to the top margin of the view once.
 */
class TopInsetListener(val view: View): View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // The view's parent must be a ConstraintLayout, or this cast throws ClassCastException.
        val params = (view.layoutParams as ConstraintLayout.LayoutParams)
        params.topMargin += insets.systemWindowInsetTop
        view.layoutParams = params
        this.view.setOnApplyWindowInsetsListener(null)
        return insets
    }
}
