package velrato.android.virtuagym.structure.presentation.widget.card.coach.bio.view

import android.content.Context
import android.util.AttributeSet
import app.coach.profile.CoachProfile
import unnamed.CoachBioCardClickListener
import velrato.android.virtuagym.structure.presentation.widget.card.coach.base.CoachProfileCard

/** The coach's bio; hidden when the coach wrote none. It starts collapsed; a tap on the card or the bio opens or collapses it. */
class CoachBioCard(context: Context, attrs: AttributeSet) : CoachProfileCard(context, attrs) {

    val presenter = Presenter()

    inner class Presenter {
        var collapsed = true

        fun onCardClicked() {
            collapsed = !collapsed
            text.maxLines = if (collapsed) COLLAPSED_LINES else Int.MAX_VALUE
        }
    }

    init {
        text.maxLines = COLLAPSED_LINES
        setOnClickListener(CoachBioCardClickListener(0, this))
        text.setOnClickListener(CoachBioCardClickListener(1, this))
    }

    override fun onCoachReady(coachProfile: CoachProfile) {
        if (coachProfile.bio.isNullOrEmpty()) {
            hideCard()
        } else {
            text.text = coachProfile.bio
            showCard()
        }
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
