/*
 * Runs once an exercise save has emitted: it tells the presenter about the save, removes the
 * exercise from the player, then refreshes the player, in that order. The emitted Integer is only
 * cast; these steps run whatever its value.
 */
package app.player.presenter;

import rx.functions.Action1;

import workout.exercise.ExerciseWrapper;

public final class ActivityRemovedSubscriber<T> implements Action1 {
    public final ActivityPlayerPresenter presenter;
    public final ExerciseWrapper activityInfo;

    public ActivityRemovedSubscriber(ActivityPlayerPresenter presenter, ExerciseWrapper activityInfo) {
        this.presenter = presenter;
        this.activityInfo = activityInfo;
    }

    @Override
    public void call(Object obj) {
        Integer num = (Integer) obj;
        ActivityPlayerPresenter.onActivityInfoSaved(this.presenter, this.activityInfo);
        this.presenter.getPlayer().removeActivity(this.activityInfo);
        this.presenter.refreshPlayer();
    }
}
