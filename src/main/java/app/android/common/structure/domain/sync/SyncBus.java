package app.android.common.structure.domain.sync;

import app.sync.SyncEventBus;

import rx.subjects.PublishSubject;

/**
 * The sync event bus under the name the notification center and group screens use. Its events are
 * the common bus's: a finished sync, an error, a sync that could not run for lack of network
 * (failed) and a sync the service refused to start (cancelled).
 */
public class SyncBus extends velrato.android.common.structure.domain.sync.SyncBus {
    public static final PublishSubject syncFinished = SyncEventBus.syncFinishedSubject;
    public static final PublishSubject syncError = SyncEventBus.errorSubject;
    public static final PublishSubject syncFailed = SyncEventBus.pendingSubject;
    public static final PublishSubject syncCancelled = SyncEventBus.doneSubject;
}
