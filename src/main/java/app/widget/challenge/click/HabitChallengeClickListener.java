/*
 * Click handler that tells the habit challenge widget's presenter a habit challenge was clicked;
 * the clicked View is ignored and no item is passed.
 */
package app.widget.challenge.click;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.HabitChallengeWidget;

public final class HabitChallengeClickListener implements View.OnClickListener {
    public final HabitChallengeWidget widget;

    public HabitChallengeClickListener(HabitChallengeWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        widget.getPresenter().onHabitChallengeClicked();
    }
}
