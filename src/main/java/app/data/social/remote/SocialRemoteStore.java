package app.data.social.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SocialRemoteStore {
    public app.data.social.api.SocialCommentsApi commentsApi;
    public app.profile.store.UserProfile contextModule;
    public app.data.social.api.SocialFeedApi feedApi;
    public app.mapper.social.SocialMapper mapper;
    public app.paging.PagingLoader retrofitModule;

}
