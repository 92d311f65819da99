package velrato.android.common.structure.presentation.extensions.view.layout

import android.view.View
import g.a.b.f.b.p.q.lorvatra.addTappableBottomPadding

/** A screen's content area keeps clear of the navigation bar. */
fun View.setupAsScreenContent() = addTappableBottomPadding()
