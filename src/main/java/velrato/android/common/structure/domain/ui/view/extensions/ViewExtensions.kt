/*
 * View helpers for fading in, hiding, showing and inflating children; hideView and visible set
 * visibility directly.
 */
package velrato.android.common.structure.domain.ui.view.extensions

import android.view.View
import android.view.ViewGroup
import g.a.b.f.b.p.q.lorvatra.gone as goneView
import g.a.b.f.b.p.q.lorvatra.inflate as inflateView
import g.a.b.f.b.p.q.lorvatra.fadeIn as fadeInView

fun View.fadeIn() = fadeInView()

fun View.hideView() {
    visibility = View.GONE
}

/**
 * Calls the aliased import, so this extension does not call itself.
 */
fun View.gone() = goneView()

fun View.visible() {
    visibility = View.VISIBLE
}

fun ViewGroup.inflate(layoutId: Int): View = inflateView(layoutId)
