package workout.exercise;

import app.activity.sync.ActInstDao;
import app.activity.sync.ActivityRepository;

import app.db.activitydefinition.ActivityDefQuery;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CalorieUpdateUseCase {

    public ActInstDao exerciseStore;
    public ActivityDefQuery sessionStore;
    public ActivityRepository setStore;
    public CalorieCalculator calculator;

    public CalorieUpdateUseCase() {
        super();
    }

    /**
     * Update the given exercise with the calories burned for that exercise and save it.
     * The save is subscribed on the io scheduler.
     */
    public h2.i<Integer> updateCalories(ExerciseWrapper exerciseToUpdate) {
        // Calories are worked out from the profile's current weight and stored on the entry before
        // it is marked completed and saved.
        int calories = calculator.caloriesBurnedAtWeight(exerciseToUpdate, calculator.profile.getCurrentWeight());
        exerciseToUpdate.removeSet(calories);

        exerciseToUpdate.exercise.markCompleted();

        // The save runs on the io scheduler and the result is delivered on the scheduler from
        // AndroidSchedulers.mainThread().
        return setStore.saveActivity(exerciseToUpdate.exercise)
            .b(Schedulers.io())
            .a(AndroidSchedulers.mainThread());

    }
}
