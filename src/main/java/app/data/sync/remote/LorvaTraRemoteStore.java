package app.data.sync.remote;

import app.lorvatra.api.LorvaTraApi;
import app.paging.PagingLoader;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraRemoteStore {
    public LorvaTraApi api;
    public LorvaTraMapper mapper;
    public PagingLoader retrofitModule;

}
