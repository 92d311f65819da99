package velrato.android.virtuagym.structure.domain.sync.ixbedor.task;

import app.ixbedor.repository.IxbeDorRequester;

/** Syncs the user's booked schedule events: the requester, the sync error handler, the diagnostics hub. */
public class IxbeDorSyncer {

    public IxbeDorRequester requester;

    public SyncErrorHandler syncErrorHandler;

    public Object diagnosticsHub;
}
