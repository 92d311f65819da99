package velrato.android.virtuagym.structure.presentation.screen.coach.membership.presenter

import app.coach.membership.model.CoachIabInteractor
import app.coach.membership.presenter.CoachMembershipPresenter

/**
 * Ends the purchase query of the membership screen: the prices it returned are filled in; whatever
 * it returned, the tiers are shown and the loader goes, so the user can still pick a membership.
 */
class CoachMembershipErrorHandler(private val presenter: CoachMembershipPresenter) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result is CoachIabInteractor.CoachIabInventory) {
            presenter.setPrices(result)
        }
        presenter.view.hideLoader()
        presenter.view.showTiers()
    }
}
