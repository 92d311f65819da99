package velrato.android.common.structure.domain.ui.view.extensions

import android.view.View
import g.a.b.f.b.p.q.lorvatra.fadeIn as fadeInView

fun View.fadeIn() = fadeInView()

fun View.hideView() {
    visibility = View.GONE
}
