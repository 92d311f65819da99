/*
 * Runs ActivityPlayerWorkoutTotalsInteractor.getTotals over one strength and one cardio exercise
 * and checks the summed seconds and calories. Calories come from a CalorieCalculator whose
 * UserProfile reads the body weight stored in shared preferences, so the weight is written before
 * anything is computed.
 */
package app.player.presenter;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.core.BaseApplication;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.profile.store.UserProfile;
import app.units.Duration;
import app.units.WeightConverter;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The finished workout's totals: seconds of work and calories at the user's weight. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerWorkoutTotalsInteractorTest {

    /**
     * Wraps a log entry and its definition. Only the type, MET value, duration and sets vary;
     * every other argument is null, false, zero or a fixed value.
     */
    private static ExerciseWrapper exercise(Type type, float met, Duration duration, List<SetValue> sets) {
        ExerciseLogEntry entry = new ExerciseLogEntry(null, null, 0L, null, null, null, duration, false, 0, null, null,
                null, null, null, null, null, 1, null, null, sets, SetType.REPS, "x", null, null, null, false, null, false, false);
        ActivityDefinition definition = new ActivityDefinition(1L, "x", null, true, null, type, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, met, null, false, false, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        return new ExerciseWrapper(entry, definition);
    }

    @Test
    public void sumsWorkSecondsAndCaloriesOverTheWorkout() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // commit() writes synchronously, so the weight 80 is in place before the totals are
        // computed.
        prefs.edit().putFloat("profile.weight", 80f).commit();
        CalorieCalculator calculator = new CalorieCalculator();
        calculator.profile = new UserProfile();
        calculator.exerciseSetStore = new WeightConverter();
        ActivityPlayerWorkoutTotalsInteractor interactor = new ActivityPlayerWorkoutTotalsInteractor();
        // The calculator is set on the interactor's field directly.
        interactor.mActivityCalorieCalculator = calculator;
        WeightValue weight = new WeightValue(20f, WeightUnit.KG);
        // 3 x 10 reps at 4 s a rep: 120 s; 30 minutes of cardio at MET 8 and 80 kg: 320 kcal.
        ExerciseWrapper squats = exercise(Type.STRENGTH, 6f, null, Arrays.asList(new SetValue(10, weight, SetType.REPS, 30),
                new SetValue(10, weight, SetType.REPS, 30), new SetValue(10, weight, SetType.REPS, 30)));
        // Cardio takes its time from the 1800 s duration and has no sets.
        ExerciseWrapper run = exercise(Type.CARDIO, 8f, new Duration(1800, TimeUnit.SECONDS), null);

        ActivityPlayerWorkoutTotalsInteractor.WorkoutTotalsResult totals = interactor.getTotals(Arrays.asList(squats, run));

        // 1920 = 120 s of squat sets + 1800 s of running.
        assertEquals(1920, totals.totalTimeInSeconds);
        // The squats' 16 is MET 6 × 80 × 120 s / 3600 s. It is added to the run's 8 × 80 × 0.5 h =
        // 320.
        assertEquals(16 + 320, totals.totalCalories);
    }
}
