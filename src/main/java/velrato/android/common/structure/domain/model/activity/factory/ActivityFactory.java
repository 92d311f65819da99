package velrato.android.common.structure.domain.model.activity.factory;

import app.core.common.structure.domain.model.activity.provider.WorkoutSetProvider;
import app.model.user.BodyWeight;
import app.model.user.UserWeight;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import workout.exercise.ExerciseWrapper;

/** The activity factory as the activity planner page names it: the built {@link WorkoutSetProvider}. */
public class ActivityFactory extends WorkoutSetProvider {

    /** The planned activity again for another user (a selected client): its values, on its day, at that user's weight. */
    public h2.i<ExerciseWrapper> createForUserWeight(UserWeight userWeight, ActivityInfo activityInfo) {
        return loadUpdatedSet((BodyWeight) userWeight, (ExerciseWrapper) activityInfo);
    }
}
