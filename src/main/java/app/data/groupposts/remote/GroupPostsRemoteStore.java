package app.data.groupposts.remote;

import app.data.groupposts.api.GroupPostsApi;
import app.paging.PagingLoader;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupPostsRemoteStore {
    public GroupPostsApi api;
    public PagingLoader retrofitModule;

}
