package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter

import rx.Subscription
import rx.subjects.PublishSubject

/** Tells the screens whether the user turned location on in the system settings screen. */
class LocationSettingsBus {

    fun notify(connected: Boolean) = results.onNext(connected)

    fun subscribe(action: (Boolean) -> Unit): Subscription = results.subscribe { action(it) }

    companion object {
        private val results = PublishSubject.create<Boolean>()
    }
}
