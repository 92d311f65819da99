package velrato.android.virtuagym.structure.presentation.widget.card.coach.tabtip;

import android.view.View;

/** The tip card's close icon: fades the card out and tells the card's listener. */
public final class CloseClickListener implements View.OnClickListener {
    public final CoachTabTipCard card;

    public CloseClickListener(CoachTabTipCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        card.hideCard();
        if (card.listener != null) {
            card.listener.onCloseClicked();
        }
    }
}
