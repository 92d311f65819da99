/*
 * Finishes a background sync. call emits the timed result, stores one shared timestamp under both
 * SYNC and TO_BACKGROUND_SYNC, then stops the service.
 */
package app.sync;

import rx.SingleSubscriber;

import velrato.android.common.structure.domain.sync.SyncService;

import app.fitness.units.Timestamp;
import app.elralor.db.ClubManager;

public class BackgroundSyncAction extends TimedAction {

    public final SyncService service;

    public BackgroundSyncAction(SyncService service, SingleSubscriber subscriber, String label) {
        super(subscriber, label);
        this.service = service;
    }

    @Override
    public void call() {
        super.call();

        Timestamp now = Timestamp.now();

        // The same now value goes to both keys, so the two recorded times are always equal.
        ClubManager.saveSyncTime(SyncType.SYNC, now);
        ClubManager.saveSyncTime(SyncType.TO_BACKGROUND_SYNC, now);

        // Uses the static stopSyncService and sends no finished notice, unlike the club and
        // coach-client actions.
        SyncService.stopSyncService(service);
    }
}
