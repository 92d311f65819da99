package app.data.groups.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupRemoteStore {
    public app.group.api.GroupApi api;
    public app.paging.PagingLoader retrofitModule;

}
