package fit.android.common.structure.domain.prefs.sync;

import app.elralor.db.ClubManager;
import app.fitness.units.Timestamp;
import app.sync.SyncType;

/** Reads and saves the time a sync of the given kind last finished. */
public final class SyncTimestamps {

    public static Timestamp getSyncTimestamp(SyncType key) {
        return ClubManager.getSyncTimestamp(key);
    }

    public static void setSyncTimestamp(SyncType key, Timestamp time) {
        ClubManager.saveSyncTime(key, time);
    }
}
