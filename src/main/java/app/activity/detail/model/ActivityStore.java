/*
 * Caches the most recent activity info passing through a stream: its mapper stores each incoming
 * ExerciseWrapper in the enclosing store and emits that same object.
 */
package app.activity.detail.model;

import app.activity.sync.ActivityRepository;
import rx.functions.Func1;
import workout.exercise.ExerciseLoader;
import workout.exercise.ExerciseWrapper;

public class ActivityStore {

    public ActivityRepository metadata;
    public ExerciseLoader day;
    public ExerciseWrapper activityInfo;

    /**
     * As an inner class, each mapper writes to the store that created it. Any input that is not an
     * ExerciseWrapper fails the cast.
     */
    public class ActivityStoreMapper implements Func1 {

        @Override
        public Object call(Object o) {
            ExerciseWrapper info = (ExerciseWrapper) o;
            ActivityStore store = ActivityStore.this;
            store.activityInfo = info;
            return store.activityInfo;
        }
    }
}
