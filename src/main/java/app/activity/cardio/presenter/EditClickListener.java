/*
 * Handles a click on the edit control. It reads the presenter from the view it was built with and
 * asks the presenter's bound view to redraw its expanded state from the current exercise and both
 * expand flags. The flags are only passed along and are not changed here.
 */
package app.activity.cardio.presenter;

import android.view.View;

import velrato.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataView;

public final class EditClickListener implements View.OnClickListener {
    public final ActivityCardioDataView view;

    @Override
    public void onClick(View v) {
        CardioDataPresenter presenter = view.getPresenter();
        // Uses the presenter's bound view and not this listener's field, so the presenter must
        // have been bound first.
        ActivityCardioDataView activityCardioDataView = presenter.view;
        activityCardioDataView.updateExpandedState(presenter.activityInfo,
                presenter.isDistanceExpanded, presenter.isSpeedExpanded);
    }

    public EditClickListener(ActivityCardioDataView activityCardioDataView) {
        this.view = activityCardioDataView;
    }
}
