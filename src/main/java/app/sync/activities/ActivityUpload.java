package app.sync.activities;

import app.activity.sync.ActivityRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityUpload {
    public Object activityDao;
    public Object activityRepository;
    public ActivityRepository heartRateSource;
    public Object uploadQueue;

}
