package app.fitness.heartrate.measurement.model;

import app.heartrate.session.SessionLoader;
import workout.exercise.ExerciseWrapper;

/** A stored heart-rate session (or, with none stored, the server's) as graph entries. */
public class GraphEntriesMapper extends SessionLoader {

    public GraphEntriesMapper(HeartRateMeasurementModel model, ExerciseWrapper activityInfo) {
        super(model, activityInfo);
    }
}
