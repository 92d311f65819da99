package velrato.android.virtuagym.structure.presentation.screen.coach.membership.view

import app.coach.membership.model.CoachIabInteractor
import app.coach.membership.presenter.BillingFlowCapture
import app.coach.membership.presenter.CoachMembershipPresenter
import app.coach.membership.presenter.PurchaseListenerAdapter
import app.coach.membership.presenter.SubscriptionInventoryQuery
import velrato.android.virtuagym.structure.presentation.screen.coach.membership.presenter.CoachMembershipErrorHandler
import g.a.b.f.b.p.q.lorvatra.subscribe

/**
 * Back on the membership screen: onPause cleared the purchase query, so it runs again (as in
 * onCreate) unless one is still subscribed or the membership was bought on iOS.
 */
fun CoachMembershipPresenter.onViewResumed() {
    if (subscriptions.hasSubscriptions() || coachMembershipInteractor.isMembershipBoughtOnIos) {
        return
    }
    subscriptions.add(subscribe(
        coachIabInteractor
            .queryPurchases(PurchaseListenerAdapter(this))
            .b(BillingFlowCapture<y1.a.a.a.b, y1.a.a.a.b>(this))
            .a(SubscriptionInventoryQuery<y1.a.a.a.b, rx.Single<CoachIabInteractor.CoachIabInventory>>(this)),
        CoachMembershipErrorHandler(this)))
}
