package velrato.android.virtuagym.structure.presentation.screen.coach.membership.presenter

import app.coach.membership.presenter.CoachMembershipPresenter

/**
 * Ends the purchase query of the membership screen: whatever it returned (or failed with), the
 * tiers are shown and the loader goes, so the user can still pick a membership.
 */
class CoachMembershipErrorHandler(private val presenter: CoachMembershipPresenter) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        presenter.view.hideLoader()
        presenter.view.showTiers()
    }
}
