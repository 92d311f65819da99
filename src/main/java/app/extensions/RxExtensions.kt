package app.extensions

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import velrato.android.common.structure.data.rx.OnErrorLogException

/** Results are delivered on the main thread. */
fun <T> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/** Runs the action for every result; errors are logged. */
fun <T> Observable<T>.subscribeWithAction(action: (T) -> Unit): Subscription =
        subscribe({ action(it) }, OnErrorLogException())
