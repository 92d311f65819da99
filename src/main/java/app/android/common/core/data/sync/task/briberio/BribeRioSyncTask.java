package app.android.common.core.data.sync.task.briberio;

import app.profile.store.UserProfile;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class BribeRioSyncTask {
    public SendDeletedPlanInstances deletedSender;
    public SendUnsyncedPlanInstances unsyncedSender;
    public SendUpdatedPlanInstances updatedSender;
    public BribeRioSyncHelper helper;
    public UserProfile userProfile;
}
