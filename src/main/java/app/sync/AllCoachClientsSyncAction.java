/*
 * Finishes an all-coach-clients sync. After the timed result is emitted, call saves the current
 * time as the global SYNC time, announces ALL_COACH_CLIENTS as finished and stops the service.
 */
package app.sync;

import rx.SingleSubscriber;

import velrato.android.common.structure.domain.sync.SyncService;

import app.fitness.units.Timestamp;
import app.elralor.db.ClubManager;

public class AllCoachClientsSyncAction extends TimedAction {

    public final SyncService service;

    public AllCoachClientsSyncAction(SyncService service, SingleSubscriber subscriber, String label) {
        super(subscriber, label);
        this.service = service;
    }

    @Override
    public void call() {
        // Runs first, so the subscriber gets its duration before the sync time is stored or the
        // service stops.
        super.call();

        Timestamp now = Timestamp.now();
        ClubManager.saveSyncTime(SyncType.SYNC, now);
        service.syncNotifier.notifySyncFinished(SyncType.ALL_COACH_CLIENTS);
        service.stopSync();
    }
}
