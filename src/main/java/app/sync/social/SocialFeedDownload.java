package app.sync.social;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SocialFeedDownload {
    public app.feature.groups.GroupStore groupStore;
    public app.data.social.remote.SocialRemoteStore remoteStore;

}
