package app.presentation.lorvatra

import android.view.View
import g.a.b.f.b.p.q.lorvatra.fadeIn
import g.a.b.f.b.p.q.lorvatra.fadeOut
import g.a.b.f.b.p.q.lorvatra.gone
import g.a.b.f.b.p.q.lorvatra.show

/** Fades a shown view out, and a hidden one in. */
fun View.fade(duration: Long = 200) {
    if (visibility == View.VISIBLE && alpha > 0f) fadeOut(duration) else fadeIn(duration)
}

fun View.setVisible() = show()

fun View.setGone() = gone()
