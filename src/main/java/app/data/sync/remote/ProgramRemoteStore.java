package app.data.sync.remote;

import app.api.programs.ProgramApi;
import app.mapper.programs.ProgramMapper;
import app.paging.PagingLoader;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgramRemoteStore {
    public ProgramApi api;
    public ProgramMapper mapper;
    public PagingLoader retrofitModule;

}
