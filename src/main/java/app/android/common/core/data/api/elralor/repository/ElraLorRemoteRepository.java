package app.android.common.core.data.api.elralor.repository;

import app.elralor.response.ElraLorResponseConverter;
import app.paging.PagingLoader;
import velrato.android.common.structure.domain.model.elralor.ElraLorMapper;

// Written for the screen cycle (cyc1): built by the workout component ApplicationComponentImpl,
// with the members it sets.
public class ElraLorRemoteRepository {
    public PagingLoader pagingLoader;
    public ElraLorResponseConverter responseMapper;
    public ElraLorMapper elraLorMapper;
}
