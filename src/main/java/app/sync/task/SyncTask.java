package app.sync.task;

/**
 * Base type for sync tasks: sync() runs the task and emits the number of items synced. A task
 * builds its chain either in sync() itself or in createSyncObservable(), which sync() runs.
 */
public abstract class SyncTask {

    public rx.Single<Number> createSyncObservable() {
        throw new UnsupportedOperationException(getClass().getName() + " builds its chain in sync()");
    }

    public rx.Single<Number> sync() {
        return createSyncObservable();
    }
}
