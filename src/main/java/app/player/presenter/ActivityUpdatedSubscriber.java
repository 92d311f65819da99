/*
 * Reacts to a finished save by passing its captured exercise to the presenter's
 * onActivityInfoSaved. Unlike ActivityRemovedSubscriber, it leaves the player and its playlist
 * unchanged.
 */
package app.player.presenter;

import rx.functions.Action1;

import workout.exercise.ExerciseWrapper;

public final class ActivityUpdatedSubscriber<T> implements Action1 {
    public final ActivityPlayerPresenter presenter;
    public final ExerciseWrapper activityInfo;

    public ActivityUpdatedSubscriber(ActivityPlayerPresenter presenter, ExerciseWrapper activityInfo) {
        this.presenter = presenter;
        this.activityInfo = activityInfo;
    }

    @Override
    public void call(Object obj) {
        Integer num = (Integer) obj;
        ActivityPlayerPresenter.onActivityInfoSaved(this.presenter, this.activityInfo);
    }
}
