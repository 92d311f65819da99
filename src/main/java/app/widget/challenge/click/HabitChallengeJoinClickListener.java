/*
 * Click handler for joining a habit challenge. Each click asks the widget's presenter to join the
 * ChallengeItem fixed at construction; the clicked View is not used.
 */
package app.widget.challenge.click;

import android.view.View;

import app.challenge.items.ChallengeItem;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.HabitChallengeWidget;

public final class HabitChallengeJoinClickListener implements View.OnClickListener {
    public final HabitChallengeWidget widget;
    public final ChallengeItem challenge;

    public HabitChallengeJoinClickListener(HabitChallengeWidget widget, ChallengeItem challenge) {
        this.widget = widget;
        this.challenge = challenge;
    }

    @Override
    public void onClick(View v) {
        widget.getPresenter().onJoinClicked(challenge);
    }
}
