package velrato.android.common.structure.domain.util.extension.general

import android.view.View
import app.data.rx.ErrorAction
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/** Work on the io threads, result on the main thread. */
fun <T> Single<T>.withDefaultSchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Runs it for its side effects; an error is logged. */
fun <T> Single<T>.subscribeWithDefaults(): Subscription = subscribe({ }, ErrorAction())

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }
