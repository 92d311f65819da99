/*
 * A no-argument Kotlin function object that removes the one exercise it captured from the
 * presenter's player and returns Unit. Because the exercise is bound at construction, it can be
 * handed to code that runs later.
 */
package app.player.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import workout.exercise.ExerciseWrapper;

public final class ActivityRemoveCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ActivityPlayerPresenter presenter;
    public final ExerciseWrapper activityInfo;

    public ActivityRemoveCallback(ActivityPlayerPresenter presenter, ExerciseWrapper activityInfo) {
        super(0);
        this.presenter = presenter;
        this.activityInfo = activityInfo;
    }

    @Override
    public Unit invoke() {
        this.presenter.getPlayer().removeActivity(this.activityInfo);
        return Unit.INSTANCE;
    }
}
