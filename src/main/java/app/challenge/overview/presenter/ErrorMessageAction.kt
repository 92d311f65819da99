/*
 * Error callback for the challenge overview screen that passes the HttpError's message to the
 * view's error display.
 */
package app.challenge.overview.presenter

import velrato.android.common.structure.data.api.errorhandling.HttpError
import rx.functions.Action1

class ErrorMessageAction(private val presenter: ChallengeOverviewPresenter) : Action1<Throwable> {
    override fun call(httpError: Throwable?) {
        // The cast throws for null or for any non-HttpError Throwable.
        httpError as HttpError
        presenter.view.showErrorMessage(httpError.message)
    }
}
