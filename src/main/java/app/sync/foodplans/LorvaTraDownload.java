package app.sync.foodplans;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraDownload {
    public java.lang.Object lorvaTraDao;
    public app.lorvatra.db.LorvaTraStore lorvaTraStore;
    public app.data.sync.remote.LorvaTraRemoteStore remoteStore;

}
