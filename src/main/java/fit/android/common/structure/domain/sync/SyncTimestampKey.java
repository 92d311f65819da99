package fit.android.common.structure.domain.sync;

import app.sync.SyncType;

/** The keys of the global sync timestamps; the same keys the sync handlers save under. */
public final class SyncTimestampKey {
    public static final SyncType SYNC = SyncType.SYNC;
    public static final SyncType TO_BACKGROUND_SYNC = SyncType.TO_BACKGROUND_SYNC;
}
