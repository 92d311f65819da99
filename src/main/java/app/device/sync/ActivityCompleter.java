/*
 * Second step of a loader's create path: takes a freshly mapped ExerciseLogEntry and returns what
 * the owning loader's repository gives back from pushActivity.
 */
package app.device.sync;

import app.activity.exerciselog.ExerciseLogEntry;
import rx.functions.Func1;

public class ActivityCompleter implements Func1 {
    public final ActivityLoader.BaseLoader loader;

    public ActivityCompleter(ActivityLoader.BaseLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call(Object object) {
        ExerciseLogEntry entry = (ExerciseLogEntry) object;
        return loader.getActivityLoader().repository.pushActivity(entry);
    }
}
