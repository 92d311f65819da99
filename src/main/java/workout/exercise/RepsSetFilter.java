package workout.exercise;

import app.activity.exerciselog.ExerciseLogEntry;

import app.workout.setunit.SetType;

import java.util.List;

import rx.functions.Func1;

/**
 * Returns the first {@link ExerciseLogEntry} of the list that is of type {@link SetType#REPS} and has a load, or null if there is none.
 */
public class RepsSetFilter implements Func1 {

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
