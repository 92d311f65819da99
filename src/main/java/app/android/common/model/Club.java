package app.android.common.model;

import app.elralor.db.ClubManager;
import app.loader.ClassUrlBuilder;
import app.sync.SyncType;

/**
 * The club row the database helper reads back for a club id; only its portal group id is kept.
 * Its classes URL is built as ClassUrlBuilder builds it.
 */
public class Club extends ClassUrlBuilder {
    public int portalGroupId;

    /** Forgets the last club sync, so the club's data is fetched again on the next sync. */
    public void update(long clubId) {
        ClubManager.markDirty(SyncType.CLUB);
    }
}
