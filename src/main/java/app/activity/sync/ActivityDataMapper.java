package app.activity.sync;

import app.activity.exerciselog.ExerciseLogEntry;

import h2.i;

/** The activity instance store under the name the list and editor interactors use. */
public class ActivityDataMapper extends ActivityRepository {

    /** Deletes the activity the way removeActivity does: flagged when synced, else removed. */
    public i<Integer> markAsDeleted(ExerciseLogEntry activity) {
        return removeActivity(activity);
    }
}
