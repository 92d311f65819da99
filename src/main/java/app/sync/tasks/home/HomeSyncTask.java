package app.sync.tasks.home;

import app.sync.SyncEventBus;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeSyncTask {
    public ClubsDownload clubsDownload;
    public HomeContentSync contentSync;
    public SyncEventBus eventBus;
    public Object homeDao;

}
