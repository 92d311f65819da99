package app.extensions

import android.view.View
import android.view.ViewGroup
import g.a.b.f.b.p.q.lorvatra.gone
import rx.Observable
import g.a.b.f.b.p.q.lorvatra.applySchedulers as runOnBackgroundReturnOnMain
import g.a.b.f.b.p.q.lorvatra.inflate as inflateView

/** Hides the view; it takes no space. */
fun View.hide() = gone()

/** Inflates the layout into this parent without attaching it. */
fun ViewGroup.inflate(layoutId: Int): View = inflateView(layoutId, false)

/** Works in the background and delivers on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> = runOnBackgroundReturnOnMain(this)
