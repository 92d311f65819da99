package velrato.android.virtuagym.structure.presentation.screen.challenge.detail

import androidx.fragment.app.Fragment

/** The challenge's ranking tab, for the challenge whose id it is given. */
class ChallengeRankingFragment : Fragment() {

    private var challengeId: Int = 0

    fun setChallengeId(challengeId: Int) {
        this.challengeId = challengeId
    }
}
