package velrato.android.virtuagym.ui

import rx.Subscription
import rx.subjects.PublishSubject

/** Tells the fragments shown over the back stack that the stack was popped. */
class FragmentBackStackHandlerBus {

    fun subscribePopped(action: () -> Unit): Subscription = popped.subscribe { action() }

    companion object {
        /** One stream for the whole app: every bus instance hears the same pops. */
        private val popped = PublishSubject.create<Unit>()
    }
}
