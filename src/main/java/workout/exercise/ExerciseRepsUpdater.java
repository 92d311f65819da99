package workout.exercise;

import app.activity.exerciselog.ExerciseLogEntry;

import app.activity.sync.ActInstDao;

import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;

import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;

import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Updates the weights of a reps based exercise from the last logged exercise of the same activity definition.
 */
public class ExerciseRepsUpdater {

    public ActInstDao exerciseStore;

    public ExerciseRepsUpdater() {
        super();
    }


    public h2.i<ExerciseWrapper> updateRepsSets(ExerciseWrapper exercise) {
        // Non-rep exercises are returned unchanged without a database query.
        if (exercise.exercise.unit != SetType.REPS) {
            return new l(exercise);
        }
        final long id = exercise.details.localId;

        return exerciseStore.findByActivityDef(id) // Fetch the exercise logs of that activity definition.
                            .b(new RepsSetFilter(this))
                            .b(new ExerciseRepsUpdateFunction(exercise));
    }

    public class ExerciseRepsUpdateFunction implements Func1 {

        public ExerciseWrapper exercise;

        public ExerciseRepsUpdateFunction(ExerciseWrapper exerciseWrapper) {
            super();
            exercise = exerciseWrapper;
        }

        @Override public Object call(Object o) {
            final ExerciseLogEntry outdated = (ExerciseLogEntry) o;
            final boolean hasEntries = outdated != null;
            if (hasEntries) { // A previous exercise was found.
                final ExerciseLogEntry active = exercise.exercise;
                final List<SetValue> setEntries = active.setEntries;
                final List<SetValue> outdatedSets = outdated.setEntries;
                final List<SetValue> newEntries = new ArrayList<>();
                for (int i = 0, size = setEntries.size(); i < size; i++) {
                    final SetValue setInActive = setEntries.get(i);
                    try {
                        // Sets beyond the previous log's length keep their current weight.
                        SetValue nearest = outdatedSets.get(i);
                        final int reps = setInActive.value;
                        // The active set's unit is kept without converting the previous weight, so
                        // units are assumed to match.
                        final WeightUnit unit = setInActive.weight.getUnit();

                        final float nearestWeight = nearest.weight.getValue(); // We found the previous weight for the old blocks.
                        final float nearestReps = nearest.value;

                        // Scale the previous weight to the new rep count, rounded to half units.
                        final float newWeight = ((nearestWeight * (1 + (nearestReps / 30f))) / (1 + (reps / 30f))) * 2.f;
                        float rounded = Math.round(newWeight) / 2.f;

                        newEntries.add(new SetValue(reps, new WeightValue(rounded, unit), SetType.REPS, setInActive.count));

                    } catch (IndexOutOfBoundsException e) {
                        // No previous set at this index, keep the set as it is.
                        newEntries.add(setInActive);
                    }
                }
                active.setSets(newEntries);

                active.refreshState();
            }

            return exercise;
        }
    }
}
