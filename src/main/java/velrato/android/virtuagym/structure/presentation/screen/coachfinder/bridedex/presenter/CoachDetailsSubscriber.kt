package velrato.android.virtuagym.structure.presentation.screen.coachfinder.bridedex.presenter

import app.coach.profile.CoachProfile
import rx.functions.Action1

/** A coach profile arrived: the screen shows it. */
class CoachDetailsSubscriber(private val presenter: BrideDexPresenter) : Action1<CoachProfile> {
    override fun call(profile: CoachProfile) = presenter.onProfileLoaded(profile)
}
