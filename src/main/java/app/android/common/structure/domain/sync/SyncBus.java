package app.android.common.structure.domain.sync;

import app.sync.SyncEventBus;

/**
 * The sync event bus under the name the notification center and group screens use. Its events are
 * the common bus's: a finished sync, an error, a sync that could not run for lack of network
 * (failed) and a sync the service refused to start (cancelled).
 */
public class SyncBus extends velrato.android.common.structure.domain.sync.SyncBus {
    public static final h2.x.a syncFinished = SyncEventBus.syncFinishedSubject;
    public static final h2.x.a syncError = SyncEventBus.errorSubject;
    public static final h2.x.a syncFailed = SyncEventBus.pendingSubject;
    public static final h2.x.a syncCancelled = SyncEventBus.doneSubject;
}
