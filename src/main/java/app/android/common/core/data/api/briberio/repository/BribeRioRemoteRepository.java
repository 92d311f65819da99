package app.android.common.core.data.api.briberio.repository;

import app.briberio.api.BribeRioApi;
import app.briberio.db.BribeRioMapper;
import app.paging.PagingLoader;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class BribeRioRemoteRepository {
    public PagingLoader pagingLoader;
    public BribeRioApi responseConverter;
    public BribeRioMapper bribeRioMapper;
}
