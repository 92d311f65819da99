package app.common.domain.model.activity.factory;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.common.domain.UserDetails;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.units.Duration;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;

import java.util.List;
import java.util.UUID;

/** Builds a done diary activity for today from scanned values (the JSON QR import). */
public class ActivityFactory {
    public UserDetails userDetails;

    // ExerciseLogEntry keeps the definition id in timestamp, the user id in reps and the order in
    // minimumCount (see ActivityInstanceMapper.toContentValues).
    public ExerciseLogEntry createActivity(Long activityDefinitionId, Duration duration, Integer energy, SpeedValue speed,
                                           DistanceValue distance, Integer order, List<SetValue> sets, SetType setType,
                                           ActivityDefinition activityDefinition) {
        Timestamp now = Timestamp.now();
        return new ExerciseLogEntry(null, null, activityDefinitionId, userDetails.getActiveUserId(), null, null, duration, true,
                energy, speed, distance, null, null, null, null, null, order, now, now, sets, setType, null, null, null, null,
                false, UUID.randomUUID().toString(), true, false);
    }
}
