package velrato.android.virtuagym.structure.presentation.widget.card.coach.bio.view

import android.content.Context
import android.util.AttributeSet
import app.coach.profile.CoachProfile
import velrato.android.virtuagym.structure.presentation.widget.card.coach.base.CoachProfileCard

/** The coach's bio; hidden when the coach wrote none. */
class CoachBioCard(context: Context, attrs: AttributeSet) : CoachProfileCard(context, attrs) {

    override fun onCoachReady(coachProfile: CoachProfile) {
        if (coachProfile.bio.isNullOrEmpty()) {
            hideCard()
        } else {
            text.text = coachProfile.bio
            showCard()
        }
    }
}
