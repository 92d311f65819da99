package app.ui.insets

import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Adds the bottom tappable element inset (system window inset before Android 10)
 * to the bottom margin of the view once.
 */
class BottomTappableInsetListener(val view: View) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val params = (view.layoutParams as ConstraintLayout.LayoutParams)

        // Gesture navigation usually reports zero tappable bottom inset, so the margin stays
        // unchanged there; before Android 10 only the system window inset exists.
        val inset =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) insets.tappableElementInsets.bottom
            else insets.systemWindowInsetBottom

        params.bottomMargin += inset
        view.layoutParams = params
        // Detaches from the constructor's view so the margin grows only once.
        this.view.setOnApplyWindowInsetsListener(null)
        return insets
    }
}
