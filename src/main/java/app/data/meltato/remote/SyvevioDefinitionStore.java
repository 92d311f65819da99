package app.data.meltato.remote;

import app.data.meltato.api.SyvevioDefinitionApi;
import app.mapper.meltato.SyvevioDefinitionMapper;
import app.paging.PagingLoader;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SyvevioDefinitionStore {
    public SyvevioDefinitionApi api;
    public SyvevioDefinitionMapper mapper;
    public PagingLoader retrofitModule;

}
