package app.android.common.core.data.sync.task.briberio;

import app.android.common.core.data.api.briberio.repository.BribeRioRemoteRepository;
import app.plan.instance.store.BribeRioRepository;
import app.plan.instance.store.BribeRioQueries;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class SendUpdatedPlanInstances {
    public BribeRioQueries queries;
    public BribeRioRepository localRepository;
    public BribeRioRemoteRepository remoteRepository;
}
