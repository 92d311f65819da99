package app.fitness.heartrate.measurement.model;

import java.util.List;

import app.heartrate.session.HeartRateSessionRepository;
import workout.exercise.ExerciseWrapper;
import workout.heartrate.HeartRateValue;

/** The heart-rate result screen's model: the session repository, saving as a Single. */
public class HeartRateMeasurementModel extends HeartRateSessionRepository {

    public h2.i<Integer> save(ExerciseWrapper activityInfo, List<HeartRateValue> heartRateValues) {
        return new h2.i<>(saveSession(activityInfo, heartRateValues).a_5);
    }
}
