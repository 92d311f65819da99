/*
 * Posts the clicked card's item to its history bus, whose subject is shared by every card.
 */
package history.view;

import android.view.View;

public final class HistoryCardClickListener implements View.OnClickListener {

    public final HistoryCardView card;

    public HistoryCardClickListener(HistoryCardView card) {
        this.card = card;
    }

    @Override
    public final void onClick(View it) {
        card.getBus().post(card.getItem());
    }
}
