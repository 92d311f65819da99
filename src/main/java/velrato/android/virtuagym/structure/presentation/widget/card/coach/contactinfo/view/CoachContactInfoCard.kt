package velrato.android.virtuagym.structure.presentation.widget.card.coach.contactinfo.view

import android.content.Context
import android.util.AttributeSet
import app.coach.profile.CoachProfile
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.widget.card.coach.base.CoachProfileCard

/** How to reach the coach: phone, e-mail and link, those the coach gave; hidden without any. */
class CoachContactInfoCard(context: Context, attrs: AttributeSet) : CoachProfileCard(context, attrs) {

    override fun onCoachReady(coachProfile: CoachProfile) {
        if (!coachProfile.hasContactInfo) {
            hideCard()
        } else {
            setTitle(resources.getString(R.string.contact_info))
            text.text = listOfNotNull(
                coachProfile.phone.takeIf { coachProfile.hasPhone },
                coachProfile.email.takeIf { coachProfile.hasEmail },
                coachProfile.link.takeIf { coachProfile.hasLink }
            ).joinToString("\n")
            showCard()
        }
    }
}
