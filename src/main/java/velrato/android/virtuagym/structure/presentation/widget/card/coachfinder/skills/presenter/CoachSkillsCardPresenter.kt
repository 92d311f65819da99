/*
 * Decides from each delivered profile whether the skills card is hidden or filled and shown. The
 * view and the bus must be set from outside before a profile arrives.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.coachfinder.skills.presenter

import app.coach.profile.CoachProfile
import app.coach.profile.CoachSkill
import rx.subscriptions.CompositeSubscription
import velrato.android.virtuagym.structure.presentation.screen.coach.detail.bus.CoachDetailsBus

/** The coach's skills card: shown with the skills of the loaded coach, hidden when there are none. */
class CoachSkillsCardPresenter {
    /**
     * If onCoachReady runs before this is set, Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var view: View
    lateinit var coachDetailsBus: CoachDetailsBus
    @JvmField
    val subscriptions = CompositeSubscription()

    fun onCoachReady(coachProfile: CoachProfile) {
        val skills = coachProfile.skills
        // Null skills and an empty list are treated alike.
        if (skills.isNullOrEmpty()) {
            view.hideSkillsCard()
        } else {
            // The skills are passed before the card is shown, so the card appears with the new
            // list.
            view.updateSkills(skills)
            view.showSkillsCard()
        }
    }

    interface View {
        fun hideSkillsCard()
        fun showSkillsCard()
        fun updateSkills(skills: List<@JvmWildcard CoachSkill>)
    }
}
