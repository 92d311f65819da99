/*
 * Singles and Observables are subscribed on the io scheduler and deliver their results on the
 * Android main thread. The subscribe helpers pass errors to an ErrorAction, and the view helpers
 * only switch visibility.
 */
package app.common.extensions

import android.view.View
import app.data.rx.ErrorAction
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

// The screens' Rx and view helpers under the names the workout search results call.

fun <T> Single<T>.applySchedulers(): Single<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applyObservableSchedulers(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.subscribeOnSuccess(onSuccess: (T) -> Unit): Subscription = subscribe({ onSuccess(it) }, ErrorAction())

fun <T> Observable<T>.subscribeOnNext(onNext: Action1<in T>): Subscription = subscribe(onNext, ErrorAction())

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also frees the view's space in the layout, unlike INVISIBLE.
    visibility = View.GONE
}
