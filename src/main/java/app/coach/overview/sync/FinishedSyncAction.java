package app.coach.overview.sync;

/** The sync bus action run when a sync has finished, under the name the client info tab extends. */
public abstract class FinishedSyncAction extends app.elritec.detail.presenter.SyncFinishedAction {
}
