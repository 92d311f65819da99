/*
 * Runs as the TimedAction for an activity-definition cleanup: when called, it resets the
 * ClubManager sync state of the general, club and personal activity-definition sync types, then
 * lets TimedAction's call proceed with the subscriber and label given to the constructor.
 */
package app.cleanup.activity;

import app.elralor.db.ClubManager;
import app.sync.SyncType;
import app.sync.TimedAction;

import rx.SingleSubscriber;

public class ActivityDefinitionsCleanup extends TimedAction {
    public ActivityDefinitionsCleanup(CleanAllActivityDefinitions cleanAllActivityDefinitions, SingleSubscriber subscriber, String s) {
        super(subscriber, s);
    }

    @Override public void call() {
        ClubManager.resetSyncState(SyncType.ACTIVITY_DEFINITION);
        ClubManager.resetSyncState(SyncType.ACTIVITY_DEFINITION_CLUB);
        ClubManager.resetSyncState(SyncType.ACTIVITY_DEFINITION_MINE);
        // Comes after the three resets, so the inherited handling starts only once every sync
        // state is cleared.
        super.call();
    }
}
