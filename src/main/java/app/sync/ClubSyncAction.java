/*
 * Finishes a club sync. call emits the timed result, saves the current time as the SYNC time,
 * notifies that CLUB finished and stops the service, in that order.
 */
package app.sync;

import rx.SingleSubscriber;

import velrato.android.common.structure.domain.sync.SyncService;

import app.fitness.units.Timestamp;
import app.elralor.db.ClubManager;

public class ClubSyncAction extends TimedAction {

    public final SyncService service;

    public ClubSyncAction(SyncService service, SingleSubscriber subscriber, String label) {
        super(subscriber, label);
        this.service = service;
    }

    @Override
    public void call() {
        // The duration goes to the subscriber before anything is saved or the service is stopped.
        super.call();

        Timestamp now = Timestamp.now();
        ClubManager.saveSyncTime(SyncType.SYNC, now);
        service.syncNotifier.notifySyncFinished(SyncType.CLUB);
        service.stopSync();
    }
}
