package workout.exercise;

import app.activity.exerciselog.ExerciseLogEntry;

import app.activity.sync.ActivityRepository;

import rx.functions.Func1;

public class ExerciseIntensityAction implements Func1 {
    public final CalorieUpdateUseCase calorieUpdater;
    public final int exerciseIntensity;

    public ExerciseIntensityAction(CalorieUpdateUseCase calorieUpdater, int exerciseIntensity) {
        this.calorieUpdater = calorieUpdater;
        this.exerciseIntensity = exerciseIntensity;
    }

    @Override
    public Object call(Object o) {
        final ExerciseLogEntry exercise = (ExerciseLogEntry)o;
        // Stores the intensity on the entry and refreshes it before writing the entry's columns
        // over its stored row.
        exercise.minimumCount = exerciseIntensity;
        exercise.refreshState();
        final ActivityRepository setStore = calorieUpdater.setStore;
        return setStore.updateActivity(exercise, setStore.store.toContentValues(exercise));
    }
}
