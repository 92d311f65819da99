package velrato.android.virtuagym.structure.presentation.widget.card.coach.header.view

import android.content.Context
import android.util.AttributeSet
import app.coach.profile.CoachProfile
import velrato.android.virtuagym.structure.presentation.widget.card.coach.base.CoachProfileCard

/**
 * The coach detail screen's header: the coach's name and job title. The card is the shared
 * element of the transition from the coach list, named by the coach's member id.
 */
class CoachProfileHeaderCard(context: Context, attrs: AttributeSet) : CoachProfileCard(context, attrs) {

    fun setPictureTransitionName(transitionName: String) {
        this.transitionName = transitionName
    }

    fun setDetails(coachProfile: CoachProfile, myConnectedCoachIds: ArrayList<Long>) {
        onCoachReady(coachProfile)
    }

    override fun onCoachReady(coachProfile: CoachProfile) {
        setTitle(coachProfile.fullName)
        text.text = coachProfile.jobTitle
    }
}
