package app.sync.tasks.workouts;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class WorkoutSyncTask {
    public app.data.workouts.WorkoutRemoteStore remoteStore;
    public app.repository.workouts.WorkoutCache workoutCache;
    public app.repository.workouts.WorkoutDao workoutDao;

}
