/*
 * Holds the FilterMuscleGroupActivity given at construction so it can serve as that screen's
 * muscle-group click listener; it declares no methods beyond the constructor.
 */
package app.android.ui.activity.presentation.screen.activity.browser.filter.muscle.view;

import widget.musclegroup.presenter.SelectMuscleGroupPresenter;

import velrato.android.ui.activity.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;

public final class FilterMuscleGroupListener implements SelectMuscleGroupPresenter.MuscleGroupClickedListener {

    public final FilterMuscleGroupActivity activity;

    public FilterMuscleGroupListener(FilterMuscleGroupActivity activity) {
        this.activity = activity;
    }
}
