/*
 * Handles a failed membership request by first hiding the loading indicator. Server errors then
 * show the membership view, and other HTTP errors fall back to the membership click handling.
 */
package app.membership.navigation

import velrato.android.common.structure.data.api.errorhandling.HttpError
import rx.functions.Action1

class ShowErrorAction<T>(private val presenter: AccountNavigationCardPresenter) : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        presenter.view.hideLoading()
        if ((throwable as HttpError).isServerError) {
            presenter.view.showMembership()
        } else {
            presenter.onMembershipClicked()
        }
    }
}
