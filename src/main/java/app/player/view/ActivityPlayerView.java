/*
 * Screen contract the player presenter drives: show an exercise, react to a save or a removal,
 * show workout totals and close; it also inherits the tooltip view contract.
 */
package app.player.view;

import app.player.presenter.ActivityPlayerWorkoutTotalsInteractor;
import ui.tooltips.TooltipPresenter;
import workout.exercise.ExerciseWrapper;

public interface ActivityPlayerView extends TooltipPresenter.TooltipView {

    void showActivityInfo(ExerciseWrapper activityInfo);

    void onActivityInfoSaved(ExerciseWrapper activityInfo);

    void removeActivity(ExerciseWrapper activityInfo);

    void showWorkoutCompleted(ActivityPlayerWorkoutTotalsInteractor.WorkoutTotalsResult totals);

    void close();
}
