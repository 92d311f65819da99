/*
 * Click handler that forwards a tap on a challenge card to the card's presenter. It passes the
 * ChallengeItem captured at construction, not anything read from the clicked View, which is
 * ignored.
 */
package app.widget.challenge.click;

import android.view.View;

import app.challenge.items.ChallengeItem;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;

public final class ChallengeCardClickListener implements View.OnClickListener {
    public final ChallengeCard card;
    public final ChallengeItem includedChallenge;

    public ChallengeCardClickListener(ChallengeCard card, ChallengeItem includedChallenge) {
        this.card = card;
        this.includedChallenge = includedChallenge;
    }

    @Override
    public void onClick(View v) {
        card.getPresenter().onChallengeClicked(includedChallenge);
    }
}
