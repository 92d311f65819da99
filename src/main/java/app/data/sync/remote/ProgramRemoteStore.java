package app.data.sync.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgramRemoteStore {
    public app.api.programs.ProgramApi api;
    public app.mapper.programs.ProgramMapper mapper;
    public app.paging.PagingLoader retrofitModule;

}
