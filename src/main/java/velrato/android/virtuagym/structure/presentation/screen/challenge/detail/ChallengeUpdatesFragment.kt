package velrato.android.virtuagym.structure.presentation.screen.challenge.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The updates tab of a joined challenge. */
class ChallengeUpdatesFragment : Fragment() {

    val challengeId: Int get() = requireArguments().getInt(ARG_CHALLENGE_ID)

    companion object {
        private const val ARG_CHALLENGE_ID = "challenge_id"

        fun newInstance(challengeId: Int): ChallengeUpdatesFragment {
            val fragment = ChallengeUpdatesFragment()
            fragment.arguments = Bundle().apply { putInt(ARG_CHALLENGE_ID, challengeId) }
            return fragment
        }
    }
}
