package app.challenge.overview.adapter;

import app.challenge.items.ChallengeItem;
import velrato.android.virtuagym.structure.presentation.screen.challenge.overview.grid.OnChallengeItemClickedListener;

/** Passes a grid item's clicks on to the screen: open the challenge, or join it. */
public class ChallengeItemHandler {
    public final OnChallengeItemClickedListener listener;

    public ChallengeItemHandler(OnChallengeItemClickedListener listener) {
        this.listener = listener;
    }

    public void onItemClicked(ChallengeItem challenge) {
        listener.onChallengeItemClicked(challenge);
    }

    public void onJoinClicked(ChallengeItem challenge) {
        listener.onChallengeJoinClicked(challenge);
    }
}
