/*
 * Turns an exercise log entry into an Observable of heart-rate data by passing the entry's
 * timestamp to the loader. A null entry falls back to the fixed timestamp 511 instead of failing.
 */
package group.overview.heartrate;

import app.activity.exerciselog.ExerciseLogEntry;

import rx.Observable;
import rx.functions.Func1;

import workout.exercise.ExerciseWrapper;

public class HeartRateDataLoadFunction implements Func1<ExerciseLogEntry, Observable<ExerciseWrapper>> {

    public final HeartRateDataLoader dataLoader;

    public HeartRateDataLoadFunction(HeartRateDataLoader dataLoader) {
        this.dataLoader = dataLoader;
    }

    @Override
    public Observable<ExerciseWrapper> call(ExerciseLogEntry exerciseLogEntry) {
        return exerciseLogEntry == null ?
                dataLoader.loadHeartRateData(511L) :
                dataLoader.loadHeartRateData(exerciseLogEntry.timestamp);
    }
}
