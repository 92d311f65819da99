package app.sync.social;

import app.data.social.remote.SocialRemoteStore;
import app.feature.groups.GroupStore;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SocialFeedDownload {
    public GroupStore groupStore;
    public SocialRemoteStore remoteStore;

}
