/*
 * Builds the membership screen's presenter and dialog factory by hand and assigns them to the
 * activity's fields, so it has to run before the activity touches either one. The presenter gets
 * its membership, user, payment, sync, billing and analytics collaborators. The dialog factory
 * gets the app-wide colour, resource and unit providers. App-scoped pieces come from the app
 * component, and the analytics tracker comes from the receiver itself.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.membership.view

import app.analytics.FirebaseAnalyticsInteractor
import app.billing.iab.IabInteractor
import app.coach.membership.model.CoachIabInteractor
import app.coach.membership.presenter.CoachMembershipPresenter
import app.database.payment.iab.IABPaymentDataMapper
import app.di.component.ActivityDependencies
import app.dialog2.DialogFactory
import app.membership.CoachMembershipInteractor
import app.profile.store.UserDetails
import app.sync.SyncCommander
import g.a.b.f.b.p.q.lorvatra.getAppComponent

/** Fills the membership screen's presenter and dialog factory, as its members injector does. */
fun ActivityDependencies.inject(activity: CoachMembershipActivity) {
    // Read once and shared by every app-scoped collaborator below: context, resource retriever,
    // colours and units.
    val app = getAppComponent()
    activity.presenter = CoachMembershipPresenter().also { presenter ->
        presenter.coachMembershipInteractor = CoachMembershipInteractor()
        presenter.userDetails = UserDetails().also {
            it.context = app.context()
            it.resourceRetriever = app.resourceRetriever()
        }
        presenter.iabPaymentDataMapper = IABPaymentDataMapper()
        presenter.syncCommander = SyncCommander(app.context())
        presenter.coachIabInteractor = CoachIabInteractor().also {
            // The billing client builder is made from a call that takes this activity, so each
            // screen instance gets its own.
            it.iabInteractor = IabInteractor().also { iab -> iab.billingClientBuilder = y1.a.a.a.b.b_2(activity) }
        }
        // The receiver is cast to ActivityComponent; if it is not one, the cast throws
        // ClassCastException.
        presenter.firebaseAnalytics = FirebaseAnalyticsInteractor((this as app.di.component.ActivityComponent).firebaseAnalytics())
    }
    activity.dialogFactory = DialogFactory().also {
        it.activity = activity
        it.colorProvider = app.colorProvider()
        it.resourceRetriever = app.resourceRetriever()
        it.speedUnit = app.speedUnit()
        it.distanceUnit = app.distanceUnit()
    }
}
