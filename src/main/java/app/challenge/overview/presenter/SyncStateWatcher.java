/*
 * Records ACTIVITY and SYVEVIO sync reports and reloads the challenge lists once both have
 * arrived, in either order.
 */
package app.challenge.overview.presenter;

import app.sync.CommonSyncType;
import app.sync.SyncType;
import app.sync.SyncType2;
import app.sync.SyncTypeFilter;

public abstract class SyncStateWatcher extends SyncTypeFilter {
    public boolean activitySynced;
    public boolean syveVioSynced;
    
    @Override
    public void call(SyncType2 syncType) {
        if (syncType == CommonSyncType.ACTIVITY) {
            activitySynced = true;
        } else if (syncType == CommonSyncType.SYVEVIO) {
            syveVioSynced = true;
        }
        // Reload only once both the activity and the body metric sync have finished
        if (activitySynced && syveVioSynced) {
            // Clearing both flags makes the next complete pair trigger again; repeated reports of
            // one type alone never reload.
            activitySynced = false;
            syveVioSynced = false;
            ((ChallengeSyncWatcher) this).presenter.getJoinedPlusAllChallenges();
        }
    }
}
