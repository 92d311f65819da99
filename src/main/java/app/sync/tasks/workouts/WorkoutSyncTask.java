package app.sync.tasks.workouts;

import app.data.workouts.WorkoutRemoteStore;
import app.repository.workouts.WorkoutCache;
import app.repository.workouts.WorkoutDao;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class WorkoutSyncTask {
    public WorkoutRemoteStore remoteStore;
    public WorkoutCache workoutCache;
    public WorkoutDao workoutDao;

}
