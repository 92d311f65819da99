package app.data.social.remote;

import app.data.social.api.SocialCommentsApi;
import app.data.social.api.SocialFeedApi;
import app.mapper.social.SocialMapper;
import app.paging.PagingLoader;
import app.profile.store.UserProfile;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SocialRemoteStore {
    public SocialCommentsApi commentsApi;
    public UserProfile contextModule;
    public SocialFeedApi feedApi;
    public SocialMapper mapper;
    public PagingLoader retrofitModule;

}
