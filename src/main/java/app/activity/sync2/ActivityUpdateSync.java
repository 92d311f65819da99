package app.activity.sync2;

import app.activity.sync.ActInstDao;
import app.android.common.core.data.api.activity.repository.ActivityRemoteRepository;
import app.activity.sync.ActivityRepository;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class ActivityUpdateSync {
    public ActInstDao instanceRepository;
    public ActivityRemoteRepository activityCache;
    public ActivityRepository activityGateway;
}
