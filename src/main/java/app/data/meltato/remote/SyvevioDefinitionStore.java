package app.data.meltato.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SyvevioDefinitionStore {
    public app.data.meltato.api.SyvevioDefinitionApi api;
    public app.mapper.meltato.SyvevioDefinitionMapper mapper;
    public app.paging.PagingLoader retrofitModule;

}
