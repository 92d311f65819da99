package velrato.android.virtuagym.structure.presentation.widget.card.coachfinder.skills.presenter

import app.coach.profile.CoachProfile
import rx.functions.Action1

/** The coach profile arrived on the bus: the skills card is set up from it. */
class SetupOnCoachReadyListener(private val presenter: CoachSkillsCardPresenter) : Action1<CoachProfile> {
    override fun call(coachProfile: CoachProfile) = presenter.onCoachReady(coachProfile)
}
