package workout.exercise;

import app.fitness.units.WeightValue;

import app.profile.store.UserProfile;

import app.units.WeightConverter;

import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;

/**
 * <p>The goal of this class is to provide a way to calculate calories burned for any given exercise, sets and weight.</p>
 */
public final class CalorieCalculator {

    public WeightConverter exerciseSetStore;
    public UserProfile profile;

    public CalorieCalculator() {
        super();
    }

    /**
     * Calculates the amount of calories burned for the given exercise. The calories returned are dependant on the current weight of the user
     * and the intensity of the exercise.
     *
     * @param exercise the user performed
     *
     * @return the calories the user burned
     *
     * @see #caloriesBurnedAtWeight(ExerciseWrapper, WeightValue)
     */
    public int caloriesBurned(ExerciseWrapper exercise) {
        return caloriesBurnedAtWeight(exercise, profile.getCurrentWeight());
    }

    /**
     * Example: 1800 s of work, 80 kg and MET 8 give 1800/3600 × 80 × 8 = 320 calories; the
     * fraction is truncated.
     */
    public int caloriesBurnedAtWeight(ExerciseWrapper exercise, WeightValue weight) {
        int calorieAmount;
        final int workload = workload(exercise);
        WeightValue kg = exerciseSetStore.toKg(weight);

        // hours of work x weight in kg x MET of the exercise
        calorieAmount = (int) (workload / 3600f * kg.getValue() * exercise.details.met);
        return calorieAmount;
    }

    /**
     * Returns seconds for timed exercises; otherwise it sums set values and converts reps to
     * seconds. With no sets it returns 0.
     */
    public int workload(ExerciseWrapper exercise) {
        int amount = 0;

        if (exercise.isTimed()) {
            amount = exercise.exercise.duration.totalSeconds();

        } else if (exercise.exercise.setEntries != null && !exercise.exercise.setEntries.isEmpty()) {
            for (SetValue set : exercise.exercise.setEntries) {
                // For units other than REPS the summed values are used as seconds without
                // conversion.
                amount += set.value;
            }
            // Calculate total duration
            if (exercise.exercise.unit == SetType.REPS) {
                // Milliseconds per rep: 4000 ms gives 4 s per rep, so 3 sets of 10 reps give
                // 120 s. The total is truncated to whole seconds.
                amount = (int) ((long) amount * exercise.getRepDuration() / 1000);
            }
        }

        return amount;
    }

    /**
     * Example: MET 8, 1800 s and 80 give 8 × 0.5 × 80 = 320.
     */
    public int energyBurned(float met, long duration, float weight) {
        return (int) (met * (duration / 3600f) * weight);
    }
}
