package app.android.common.core.data.api.activity.repository;

import app.activity.api.ActivityApi;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.paging.PagingLoader;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class ActivityRemoteRepository {
    public ActivityInstanceMapper store;
    public PagingLoader pagingLoader;
    public ActivityApi activityApi;
    public ActivityInstanceMapper activityStore;
}
