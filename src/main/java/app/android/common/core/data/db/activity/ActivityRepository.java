package app.android.common.core.data.db.activity;

import app.activity.api.ActivityApi;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.paging.PagingLoader;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class ActivityRepository {
    public ActivityInstanceMapper store;
    public PagingLoader pagingLoader;
    public ActivityApi activityApi;
    public ActivityInstanceMapper activityStore;
}
