/*
 * Click handler that forwards a tap on the upcoming-activities card to the card's presenter, which
 * opens the activity calendar. The clicked view argument is not used.
 */
package app.fitness.home.plan.upcoming.card;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities.UpcomingActivitiesCard;

public final class CardClickListener implements View.OnClickListener {
    public final UpcomingActivitiesCard card;

    public CardClickListener(UpcomingActivitiesCard upcomingActivitiesCard) {
        this.card = upcomingActivitiesCard;
    }

    @Override
    public final void onClick(View view) {
        this.card.getPresenter().openActivityCalendar();
    }
}
