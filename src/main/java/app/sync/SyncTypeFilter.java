/*
 * A base Action1 that reacts to one sync type. call runs the subclass's onSyncTypeMatched only
 * when the incoming value is the configured syncType. The no-argument constructor matches
 * SyncType.SYNC.
 */
package app.sync;

import rx.functions.Action1;

public abstract class SyncTypeFilter implements Action1<SyncType2> {

    public SyncType2 syncType = SyncType.SYNC;

    public SyncTypeFilter() {
    }

    public SyncTypeFilter(SyncType2 syncType) {
        this.syncType = syncType;
    }

    public abstract void onSyncTypeMatched();

    @Override
    public void call(SyncType2 menyncType) {
        // Compared with ==, so only the very same instance matches; an equal but distinct object
        // does not.
        if (menyncType == syncType) {
            // matched the menyncType
            onSyncTypeMatched();
        }
    }
}
