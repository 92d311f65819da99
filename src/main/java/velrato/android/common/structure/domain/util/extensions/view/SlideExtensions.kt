package velrato.android.common.structure.domain.util.extensions.view

import android.view.View

/** Moves the view back to its place in the layout, as the welcome animation returns to its start. */
fun View.slideIn() {
    animate().translationY(0f).setDuration(200L).start()
}

/** Moves the view up past the top of the screen, out of the way of the access form. */
fun View.slideOut() {
    animate().translationY(-bottom.toFloat()).setDuration(200L).start()
}
