/*
 * Handles a cancelled sync. It ignores its argument, logs the cancel to Crashlytics, stores the
 * current time as the SYNC time and stops the service.
 */
package app.sync;

import com.crashlytics.android.Crashlytics;

import rx.functions.Action1;

import velrato.android.common.structure.domain.sync.SyncService;

import app.fitness.units.Timestamp;
import app.elralor.db.ClubManager;

public class SyncCancelHandler implements Action1 {

    public final SyncService service;

    public SyncCancelHandler(SyncService service) {
        this.service = service;
    }

    @Override
    public void call(Object o) {
        // No subscriber is signalled here, so anything waiting on the sync's result gets no value
        // from this path.
        Crashlytics.log("cancel sync");

        // store now as last sync time
        Timestamp now = Timestamp.now();
        ClubManager.saveSyncTime(SyncType.SYNC, now);

        // stop service
        SyncService.stopSyncService(service);
    }
}
