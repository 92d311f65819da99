package app.activity.rest.update;

import workout.exercise.ExerciseWrapper;

/**
 * The activity player page presenter's pause flow, as ActivityInfoHandler reaches it: the page
 * view, the auto-play flag and the steps run when the page's activity info arrives.
 */
public abstract class PauseFlowController {
    public Object view;
    public boolean autoPlay;

    public abstract void storeActivityInfo(ExerciseWrapper activityInfo);

    public abstract void prepareActivity(ExerciseWrapper activityInfo);

    public static void storeActivityInfo(PauseFlowController controller, ExerciseWrapper activityInfo) {
        controller.storeActivityInfo(activityInfo);
    }

    public static Object viewOf(PauseFlowController controller) {
        return controller.view;
    }

    public static void setAutoPlay(PauseFlowController controller, boolean autoPlay) {
        controller.autoPlay = autoPlay;
    }

    public static void prepareActivity(PauseFlowController controller, ExerciseWrapper activityInfo) {
        controller.prepareActivity(activityInfo);
    }
}
