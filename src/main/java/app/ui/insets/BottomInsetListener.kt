package app.ui.insets

import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Adds the bottom system window inset to the bottom margin of the view once.
 */
class BottomInsetListener(val view: View) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val params = (view.layoutParams as ConstraintLayout.LayoutParams)
        params.bottomMargin += insets.systemWindowInsetBottom
        view.layoutParams = params
        // Detaching after the first call stops later inset passes from adding the inset to the
        // margin again.
        this.view.setOnApplyWindowInsetsListener(null)
        return insets
    }
}
