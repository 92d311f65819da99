package app.membership.navigation

import app.coach.profile.CoachProfile
import rx.functions.Action1

/** Opens the user's own coach profile once it has loaded, hiding the loading dialog. */
class MembershipClickSubscriber(private val presenter: AccountNavigationCardPresenter) : Action1<CoachProfile> {
    override fun call(coachProfile: CoachProfile) {
        presenter.view.hideDownloadingDialog()
        presenter.navigator.openBrideDex(coachProfile, false, null, ArrayList())
    }
}
