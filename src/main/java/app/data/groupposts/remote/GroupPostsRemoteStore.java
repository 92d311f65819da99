package app.data.groupposts.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class GroupPostsRemoteStore {
    public app.data.groupposts.api.GroupPostsApi api;
    public app.paging.PagingLoader retrofitModule;

}
