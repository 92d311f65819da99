package app.membership.navigation

import app.analytics.FirebaseAnalyticsInteractor
import app.club.ClubFeatureFlags
import app.club.CoachMembership
import app.deeplink.ActivityNavigator
import app.membership.CoachMembershipInteractor
import velrato.android.common.structure.domain.UserDetails
import app.ui.resources.ResourceRetriever
import rx.subscriptions.CompositeSubscription
import velrato.android.common.structure.data.network.NetworkDetector
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.screen.coachprofile.detail.model.BrideDexInteractor

/**
 * The account card's buttons: professional profile, membership, FAQ and feedback. The card wires
 * the fields by hand and shows the buttons its club has.
 */
class AccountNavigationCardPresenter {
    lateinit var view: View
    lateinit var userDetails: UserDetails
    lateinit var clubFeatures: ClubFeatureFlags
    lateinit var navigator: ActivityNavigator
    lateinit var firebaseAnalytics: FirebaseAnalyticsInteractor
    lateinit var brideDexInteractor: BrideDexInteractor
    lateinit var coachMembershipInteractor: CoachMembershipInteractor
    lateinit var resourceRetriever: ResourceRetriever
    lateinit var networkDetector: NetworkDetector
    val subscriptions = CompositeSubscription()

    /** The membership button names the coach's current tier, e.g. "Current membership: Gold". */
    fun updateMembershipButtonTitle() {
        val tier = when (coachMembershipInteractor.getMembershipType()) {
            CoachMembership.Type2.FREE -> R.string.tier_free
            CoachMembership.Type2.SILVER -> R.string.tier_silver
            CoachMembership.Type2.GOLD -> R.string.tier_gold
            CoachMembership.Type2.DIAMOND -> R.string.tier_diamond
        }
        view.setMembershipButtonTitle(
            "${resourceRetriever.getString(R.string.current_membership)}: ${resourceRetriever.getString(tier)}")
    }

    /** The coach has no professional profile yet: it is made in the editor. */
    fun onMembershipClicked() {
        navigator.openProfessionalProfileEditor(null)
    }

    interface View {
        fun showProfessionalProfileButton()
        fun showDownloadingDialog()
        fun hideDownloadingDialog()
        fun showRequiredInternetDialog()
        fun showMembershipButton()
        fun setMembershipButtonTitle(title: String)
        fun composeFeedbackEmailToSupport()
        fun showSendFeedbackButton()
        fun showFaqButton()

        fun hideLoading() {
            hideDownloadingDialog()
        }

        /** The profile could not be loaded (server error): the coach is asked to try again when connected. */
        fun showMembership() {
            showRequiredInternetDialog()
        }
    }
}
