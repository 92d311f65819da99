package app.sync.activities;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityUpload {
    public java.lang.Object activityDao;
    public java.lang.Object activityRepository;
    public app.activity.sync.ActivityRepository heartRateSource;
    public java.lang.Object uploadQueue;

}
