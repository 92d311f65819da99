/*
 * Visibility setters for View: beGone frees the layout space, while beInvisible keeps it.
 */
package velrato.android.common.structure.domain.sync.view.extension

import android.view.View

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}
