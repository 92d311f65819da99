package app.sync.social;

import app.sync.SyncEventBus;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SocialSyncTask {
    public SyncEventBus eventBus;
    public SocialFeedDownload feedDownload;

}
