package app.android.common.core.data.sync.task.heartrate;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class HeartRateSyncTask {
    public HeartRateSessionSync sessionSync;
}
