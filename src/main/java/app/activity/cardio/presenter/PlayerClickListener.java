/*
 * Handles a click on the play control by starting playback through the player bus of the presenter
 * that the captured view holds. The clicked View argument is not used.
 */
package app.activity.cardio.presenter;

import android.view.View;

import velrato.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataView;

import activity.video.presenter.ActivityPlayerViewBus;

public final class PlayerClickListener implements View.OnClickListener {
    public final ActivityCardioDataView view;

    @Override
    public void onClick(View view) {
        // activityPlayerViewBus is a plain public field, so it has to be assigned on the presenter
        // before any click.
        ActivityPlayerViewBus activityPlayerViewBus = this.view.getPresenter().activityPlayerViewBus;
        activityPlayerViewBus.play();
    }

    public PlayerClickListener(ActivityCardioDataView activityCardioDataView) {
        this.view = activityCardioDataView;
    }
}
