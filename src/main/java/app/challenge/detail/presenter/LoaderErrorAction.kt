/*
 * Error callback for the challenge detail screen: it hides the loader, then puts the error message
 * in the subtitle.
 */
package app.challenge.detail.presenter

import velrato.android.common.structure.data.api.errorhandling.HttpError
import rx.functions.Action1

class LoaderErrorAction(
    private val presenter: ChallengeDetailPresenter
) : Action1<Throwable> {
    override fun call(error: Throwable?) {
        // The cast throws for null or for any non-HttpError Throwable.
        error as HttpError
        presenter.view.hideLoader()
        presenter.view.setSubtitle(error.message)
    }
}
