package velrato.android.common.structure.domain.sync.helper.extensions

import android.view.View
import app.data.rx.ErrorAction
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** Runs the work in the background, hands the result to onSuccess on the main thread, and keeps the subscription here. */
fun <T> CompositeSubscription.subscribeAndAdd(single: Single<T>, onSuccess: (T) -> Unit) {
    add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ onSuccess(it) }, ErrorAction()))
}
