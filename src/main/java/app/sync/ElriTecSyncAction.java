/*
 * Finishes a coach-client sync. call emits the timed result, saves the current time as the SYNC
 * time, notifies that COACH_CLIENT finished, then stops the service.
 */
package app.sync;

import rx.SingleSubscriber;

import velrato.android.common.structure.domain.sync.SyncService;

import app.fitness.units.Timestamp;
import app.elralor.db.ClubManager;

public class ElriTecSyncAction extends TimedAction {

    public final SyncService service;

    public ElriTecSyncAction(SyncService service, SingleSubscriber subscriber, String label) {
        super(subscriber, label);
        this.service = service;
    }

    @Override
    public void call() {
        // Runs first, so the subscriber sees success before the sync time is stored.
        super.call();

        Timestamp now = Timestamp.now();
        ClubManager.saveSyncTime(SyncType.SYNC, now);
        service.syncNotifier.notifySyncFinished(SyncType.COACH_CLIENT);
        service.stopSync();
    }
}
