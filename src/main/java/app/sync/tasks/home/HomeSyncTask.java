package app.sync.tasks.home;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeSyncTask {
    public app.sync.tasks.home.ClubsDownload clubsDownload;
    public app.sync.tasks.home.HomeContentSync contentSync;
    public app.sync.SyncEventBus eventBus;
    public java.lang.Object homeDao;

}
