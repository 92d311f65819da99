/*
 * Passes an Rx error to the presenter's HTTP error handling, and any throwable that is not an
 * HttpError fails the cast.
 */
package app.membership.error

import velrato.android.common.structure.data.api.errorhandling.HttpError
import rx.functions.Action1

class HttpErrorAction<T>(private val presenter: HttpErrorPresenter) : Action1<Throwable> {
    override fun call(t: Throwable?) {
        presenter.handleError(t as HttpError)
    }
}
