package velrato.android.virtuagym.structure.presentation.screen.challenge.overview.grid

import app.challenge.items.ChallengeItem

/** Hears the challenge grid: a challenge opened, or its join button pressed. */
interface OnChallengeItemClickedListener {
    fun onChallengeItemClicked(challenge: ChallengeItem)
    fun onChallengeJoinClicked(challenge: ChallengeItem)
}
