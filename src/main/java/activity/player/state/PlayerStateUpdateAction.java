/*
 * Rx action that calls the view's cardio or strength update hook according to the presenter's
 * current activityType. It does not look at the emitted exercise at all, and with NONE nothing
 * happens.
 */
package activity.player.state;

import rx.functions.Action1;

import workout.exercise.ExerciseWrapper;

public class PlayerStateUpdateAction implements Action1<ExerciseWrapper> {
    public final ActivityPlayerStatePresenter presenter;

    public PlayerStateUpdateAction(ActivityPlayerStatePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void call(ExerciseWrapper activity) {
        if (presenter.activityType == ActivityPlayerStatePresenter.ActivityType.CARDIO) {
            presenter.view.onCardioUpdate();
        } else if (presenter.activityType == ActivityPlayerStatePresenter.ActivityType.STRENGTH) {
            presenter.view.onStrengthUpdate();
        }
    }
}
