/*
 * Loads one exercise for the rest screen and keeps the latest wrapper in activityInfo.
 * loadActivityInfo chains the client's load with RepsRestFilter, which may update reps through
 * cache and save through repository, and stores whatever wrapper reaches its final mapping step.
 * client, cache and repository are used unchecked, so they must be set before loading.
 */
package app.activity.rest.load;

import workout.exercise.ExerciseLoader;
import workout.exercise.ExerciseRepsUpdater;
import workout.exercise.ExerciseWrapper;

import app.activity.sync.ActivityRepository;
import app.fitness.units.Timestamp;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RestPeriodLoader implements app.client.fitness.feature.workout.activity.player.screen.rest.load.ActivityPlayerModel {

    public ExerciseRepsUpdater cache;
    public ExerciseLoader client;
    public ActivityRepository repository;
    public ExerciseWrapper activityInfo;

    /**
     * Func1 that ignores its input and returns the wrapper given at construction, so a save result
     * maps back to the exercise.
     */
    public class ActivityInfoHolder implements Func1 {
        
        public ExerciseWrapper activityInfo;

        public ActivityInfoHolder(ExerciseWrapper info) {
            this.activityInfo = info;
        }

        @Override
        public Object call(Object arg0) {
            return this.activityInfo;
        }
    }

    public h2.i<ExerciseWrapper> loadActivityInfo(long exerciseId, long clubId) {
        return this.client.loadExercise(exerciseId, clubId)
                .a(new RepsRestFilter(this))
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .b(new Func1() {
                        @Override
                        public Object call(Object exercise) {
                            RestPeriodLoader.this.activityInfo = (ExerciseWrapper) exercise;
                            return RestPeriodLoader.this.activityInfo;
                        }
                    })
                .a(AndroidSchedulers.mainThread());
    }

    public void setActivityInfo(ExerciseWrapper activityInfo) {
        this.activityInfo = activityInfo;
    }

    /**
     * True only for a non-null start date that is today or whose day has already ended: a start
     * yesterday gives true, a start tomorrow gives false.
     */
    public final boolean isRestPeriodEnabled(ExerciseWrapper exerciseWrapper) {
        Timestamp date = exerciseWrapper.exercise.startDate;
        return !(date == null || (!date.isToday() && !Timestamp.now().isAfter(date.endOfDay())));
    }
}
