package workout.exercise;

import app.activity.exerciselog.ExerciseLogEntry;

import rx.functions.Func1;

/**
 * Last step of the {@link ExerciseSaveChain}: marks the exercise and saves it once its activity definition has been loaded.
 */
public class SaveExerciseAction implements Func1 {

    public final ExerciseSaveChain saveChain;
    public final ExerciseLogEntry exercise;

    public SaveExerciseAction(ExerciseSaveChain saveChain, ExerciseLogEntry exercise) {
        this.saveChain = saveChain;
        this.exercise = exercise;
    }

    /**
     * The loaded definition is ignored; it only acts as the trigger for the save.
     */
    @Override public Object call(Object o) {
        final ExerciseLogEntry exercise = this.exercise;
        exercise.markIncomplete();

        // Finally, save the exercise.
        return saveChain.calorieUpdater.setStore.saveActivity(exercise);
    }
}
