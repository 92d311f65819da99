package app.data.groups.remote;

import app.group.api.GroupApi;
import app.paging.PagingLoader;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupRemoteStore {
    public GroupApi api;
    public PagingLoader retrofitModule;

}
