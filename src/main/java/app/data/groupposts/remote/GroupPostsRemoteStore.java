package app.data.groupposts.remote;

import app.data.groupposts.api.GroupPostsApi;
import app.paging.PagingLoader;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupPostsRemoteStore {
    public GroupPostsApi api;
    public PagingLoader retrofitModule;

}
