package velrato.android.common.structure.domain.model.activity.factory;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActInstDao;
import app.activitydefinition.ActivityDefinition;
import app.core.common.structure.domain.model.activity.provider.WorkoutSetProvider;
import app.db.activitydefinition.ActivityDefQuery;
import app.model.user.BodyWeight;
import app.model.user.UserWeight;
import app.profile.store.UserDetails;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import workout.exercise.ExerciseWrapper;

/** The activity factory as the activity planner page names it: the built {@link WorkoutSetProvider}. */
public class ActivityFactory extends WorkoutSetProvider {

    /** The injected user details (the component's app.profile.store.UserDetails). */
    public UserDetails getUserDetails() {
        return (UserDetails) sessionConfig;
    }

    public ActivityDefQuery getActivityDefinitionRepository() {
        return exerciseRepository;
    }

    public ActInstDao getActivityRepository() {
        return setRepository;
    }

    /** The planned activity again for another user (a selected client): its values, on its day, at that user's weight. */
    public h2.i<ExerciseWrapper> createForUserWeight(UserWeight userWeight, ActivityInfo activityInfo) {
        ExerciseWrapper planned = (ExerciseWrapper) activityInfo;
        if (planned.activity.day != null) {
            planned.exercise.startDate = planned.activity.day;
        }
        return loadUpdatedSet((BodyWeight) userWeight, planned);
    }

    /** Builds the draft of an activity of a workout's day: the definition, the user's latest values, its place on the day. */
    public class ActivityZipper implements rx.functions.Func3<ActivityDefinition, ExerciseLogEntry, Integer, ActivityInfo> {
        public final SetBuilder builder;

        public ActivityZipper(long elraLorLocalId, int planDay) {
            builder = new SetBuilder(elraLorLocalId, planDay);
        }

        @Override
        public ActivityInfo call(ActivityDefinition activityDefinition, ExerciseLogEntry latest, Integer position) {
            return builder.call(activityDefinition, latest, position);
        }
    }
}
