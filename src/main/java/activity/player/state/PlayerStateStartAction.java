/*
 * Rx action that tells the presenter's view an activity started, using the presenter's current
 * activityType to pick the cardio or strength hook. The emitted value is ignored, and with NONE
 * nothing happens.
 */
package activity.player.state;

import rx.functions.Action1;

public class PlayerStateStartAction implements Action1<Object> {
    public final ActivityPlayerStatePresenter presenter;

    public PlayerStateStartAction(ActivityPlayerStatePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void call(Object activity) {
        if (presenter.activityType == ActivityPlayerStatePresenter.ActivityType.CARDIO) {
            presenter.view.onCardioStart();
        } else if (presenter.activityType == ActivityPlayerStatePresenter.ActivityType.STRENGTH) {
            presenter.view.onStrengthStart();
        }
    }
}
