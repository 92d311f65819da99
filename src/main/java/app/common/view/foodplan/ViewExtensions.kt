package app.common.view.foodplan

import android.view.View

/** Hides a view (the workout overview's loader). */
fun View.hide() {
    visibility = View.GONE
}
