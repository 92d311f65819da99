package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActInstDao;
import app.activitydefinition.ActivityDefinition;
import app.db.activitydefinition.ActivityDefQuery;
import device.model.DeviceModel;
import group.overview.heartrate.HeartRateDataLoader;
import rx.Observable;
import rx.functions.Func1;
import velrato.android.common.structure.domain.UserDetails;
import workout.exercise.ExerciseWrapper;

/**
 * Written for this build: what the heart rate measure screen loads: the activity to
 * measure (a stored one, or the default one) and the heart rate device that is connected.
 */
public class HeartRateMeasureModel {
    public ActInstDao activityRepository;
    public ActivityDefQuery activityDefinitionRepository;
    public DefaultActivityProvider defaultActivityProvider;
    public UserDetails userDetails;
    /** The paired heart rate devices. */
    public HeartRateDataLoader devicePrefs;

    /** The connected heart rate device's type, or null when none is connected. */
    public DeviceModel.DeviceType getConnectedDevice() {
        return devicePrefs.getConnectedDeviceType();
    }

    /**
     * The activity together with its definition; the entry's timestamp field holds the definition
     * id, as ExerciseLoader reads it.
     */
    public ExerciseWrapper toExercise(ExerciseLogEntry activity) {
        ActivityDefinition definition = activityDefinitionRepository.getActivityDefById(activity.timestamp)
                .toBlocking().value();
        return new ExerciseWrapper(activity, definition);
    }

    /** A stored activity, as the screen shows and measures it. */
    public class ActivityInfoMapper implements Func1<ExerciseLogEntry, ExerciseWrapper> {
        @Override
        public ExerciseWrapper call(ExerciseLogEntry activity) {
            return toExercise(activity);
        }
    }

    /** The activity measured when the screen is opened without one. */
    public interface DefaultActivityProvider {
        Observable<ExerciseWrapper> getDefaultActivity();
    }
}
