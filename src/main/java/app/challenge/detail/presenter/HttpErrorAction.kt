/*
 * Error callback for the challenge detail screen: it hides the loader, then shows the error
 * message as the subtitle.
 */
package app.challenge.detail.presenter

import velrato.android.common.structure.data.api.errorhandling.HttpError
import rx.functions.Action1

class HttpErrorAction(
    private val presenter: ChallengeDetailPresenter
) : Action1<Throwable> {
    override fun call(httpError: Throwable?) {
        // The cast throws on null or on any Throwable other than HttpError.
        httpError as HttpError
        presenter.view.hideLoader()
        presenter.view.setSubtitle(httpError.message)
    }
}
