package app.activity.sync;

import app.activity.exerciselog.ExerciseLogEntry;

import java.util.List;

import rx.functions.Func1;

public class FirstActivitySelector implements Func1<List<ExerciseLogEntry>, ExerciseLogEntry> {

    /**
     * The argument is not used.
     */
    public FirstActivitySelector(ActInstDao actInstDao) {
    }

    /**
     * @param activityInstances the entries to pick from
     * @return The first {@link ExerciseLogEntry} instance or null if activityInstances is empty
     */
    @Override
    public ExerciseLogEntry call(List<ExerciseLogEntry> activityInstances) {
        // An empty list yields null, so callers must check for it; a non-empty list always yields
        // its element at index 0.
        return activityInstances.isEmpty() ? null : activityInstances.get(0);
    }
}
