package workout.exercise;

import app.activity.exerciselog.ExerciseLogEntry;

import app.workout.setunit.SetType;

import h2.r.q;

import java.util.List;

/**
 * Returns the first {@link ExerciseLogEntry} of the list that is of type {@link SetType#REPS} and has a load, or null if there is none.
 */
public class RepsSetFilter implements q {

    /**
     * The updater argument is not kept.
     */
    public RepsSetFilter(ExerciseRepsUpdater updater) {
        super();
    }

    @Override public Object call(Object o) {
        List<ExerciseLogEntry> all = (List<ExerciseLogEntry>) o;
        for (ExerciseLogEntry exercise : all) {
            // Order matters: the first match in the list the store returns is used.
            if (exercise.unit == SetType.REPS && exercise.hasLoad()) {
                return exercise;
            }
        }
        return null;
    }
}
