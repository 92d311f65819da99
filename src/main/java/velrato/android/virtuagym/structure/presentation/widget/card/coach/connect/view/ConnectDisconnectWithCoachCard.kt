package velrato.android.virtuagym.structure.presentation.widget.card.coach.connect.view

import android.content.Context
import android.util.AttributeSet
import app.coach.profile.CoachProfile
import velrato.android.virtuagym.structure.presentation.widget.card.coach.base.CoachProfileCard

/**
 * Connecting with (or leaving) the coach. The first commit names neither the request nor its
 * endpoint, so the card stays hidden.
 */
class ConnectDisconnectWithCoachCard(context: Context, attrs: AttributeSet) : CoachProfileCard(context, attrs) {

    override fun shouldShowCard(): Boolean = false

    override fun onCoachReady(coachProfile: CoachProfile) {
    }
}
