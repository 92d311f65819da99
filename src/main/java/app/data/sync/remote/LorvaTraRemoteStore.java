package app.data.sync.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraRemoteStore {
    public app.lorvatra.api.LorvaTraApi api;
    public g.a.b.f.b.l.lorvatra.LorvaTraMapper mapper;
    public app.paging.PagingLoader retrofitModule;

}
