package app.sync.social;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SocialSyncTask {
    public app.sync.SyncEventBus eventBus;
    public app.sync.social.SocialFeedDownload feedDownload;

}
