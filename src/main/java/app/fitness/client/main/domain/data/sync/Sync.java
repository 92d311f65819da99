package app.fitness.client.main.domain.data.sync;

import app.elralor.db.ClubManager;
import app.fitness.units.Timestamp;

/**
 * Reads the last sync time stored for a kind of synced data; zero when it was never synced.
 */
public final class Sync {

    private Sync() {
    }

    public static Timestamp get(app.sync.progress.kind.SyncKind kind) {
        return ClubManager.getLastSyncFor(kind.getKey());
    }

    public static final class SyncKind {
        public static final app.sync.progress.kind.SyncKind NOTIFICATION = app.sync.progress.kind.SyncKind.NOTIFICATION;

        private SyncKind() {
        }
    }
}
