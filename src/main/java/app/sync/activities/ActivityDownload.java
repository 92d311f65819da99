package app.sync.activities;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityDownload {
    public java.lang.Object activityDao;
    public app.activity.sync.ActivityRepository heartRateSource;
    public java.lang.Object uploadQueue;

}
