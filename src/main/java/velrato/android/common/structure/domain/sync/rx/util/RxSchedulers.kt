@file:JvmName("RxSchedulers")
package velrato.android.common.structure.domain.sync.rx.util

import g.a.b.f.b.p.q.lorvatra.runOnBackgroundReturnOnMain
import rx.Single

/** Work runs in the background and its result arrives on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> = runOnBackgroundReturnOnMain()
