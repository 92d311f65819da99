package workout.exercise;

import app.activity.exerciselog.ExerciseLogEntry;

import rx.functions.Func1;

/**
 * Loads the activity definition of the given exercise and then saves the exercise with a {@link SaveExerciseAction}.
 */
public class ExerciseSaveChain implements Func1 {

    public final CalorieUpdateUseCase calorieUpdater;

    public ExerciseSaveChain(CalorieUpdateUseCase calorieUpdater) {
        this.calorieUpdater = calorieUpdater;
    }

    @Override
    public Object call(Object o) {
        final ExerciseLogEntry exercise = (ExerciseLogEntry) o;
        // The exercise's timestamp is used as the activity definition id for the lookup.
        return calorieUpdater.sessionStore.getActivityDefById(exercise.timestamp).a(new SaveExerciseAction(this, exercise));
    }
}
