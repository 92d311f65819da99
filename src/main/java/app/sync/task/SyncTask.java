package app.sync.task;

/**
 * Base type for sync tasks; it declares no members, so each subclass defines its own sync entry
 * point.
 */
public abstract class SyncTask {
}
