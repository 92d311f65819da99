/*
 * Handles a failed sync. It passes the error to the service's notifier, stores the current time as
 * the SYNC time and stops the sync.
 */
package app.sync;

import rx.functions.Action1;

import velrato.android.common.structure.domain.sync.SyncService;

import app.fitness.units.Timestamp;
import app.paging.error.PagingException;
import app.elralor.db.ClubManager;

public class SyncErrorHandler implements Action1 {

    public final SyncService service;

    public SyncErrorHandler(SyncService service) {
        this.service = service;
    }

    @Override
    public void call(Object o) {
        // stop the sync on error

        PagingException error = (PagingException) o;

        // notify the error
        service.syncNotifier.notifyError(error);

        Timestamp now = Timestamp.now();
        // A failed sync still records the time of its end, just as a successful one does.
        ClubManager.saveSyncTime(SyncType.SYNC, now);

        // stop service
        service.stopSync();
    }
}
