/*
 * RxJava callback for a loaded exercise wrapper. It throws on null and stores the wrapper in the
 * PauseFlowController. It then turns auto-play on if the controller's view, cast to
 * ActivityPlayerPageFragment, has initial auto-play enabled; otherwise it prepares the activity
 * with the wrapper.
 */
package app.activity.rest.update;

import rx.functions.Action1;

import workout.exercise.ExerciseWrapper;

import app.activity.player.page.ActivityPlayerPageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityInfoHandler<T> implements Action1 {
    public final PauseFlowController handler;

    public ActivityInfoHandler(PauseFlowController pauseFlowController) {
        this.handler = pauseFlowController;
    }

    @Override
    public void call(Object obj) {
        ExerciseWrapper exerciseWrapper = (ExerciseWrapper) obj;
        Intrinsics.checkExpressionValueIsNotNull(exerciseWrapper, "activityInfo");
        PauseFlowController.storeActivityInfo(this.handler, exerciseWrapper);
        if (((ActivityPlayerPageFragment) PauseFlowController.viewOf(this.handler)).isInitialAutoPlayEnabled()) {
            PauseFlowController.setAutoPlay(this.handler, true);
        } else {
            PauseFlowController.prepareActivity(this.handler, exerciseWrapper);
        }
    }
}
