/*
 * View.OnClickListener that forwards a click on a CoachBioCard to its presenter's onCardClicked.
 */
package unnamed;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.card.coach.bio.view.CoachBioCard;

/**
 * Click listener for the coach bio card; both action types run the same presenter action.
 */
public final class CoachBioCardClickListener implements View.OnClickListener {
    /**
     * Cases 0 and 1 behave the same. Any other value throws a NullPointerException on click.
     */
    public final int actionType;

    /**
     * Cast to CoachBioCard on every click.
     */
    public final Object card;

    public CoachBioCardClickListener(int actionType, Object card) {
        this.actionType = actionType;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                ((CoachBioCard)this.card).getPresenter().onCardClicked();
                return;
            case 1:
                ((CoachBioCard)this.card).getPresenter().onCardClicked();
                return;
            default:
                throw null;
        }
    }
}
