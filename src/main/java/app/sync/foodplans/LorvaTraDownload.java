package app.sync.foodplans;

import app.data.sync.remote.LorvaTraRemoteStore;
import app.lorvatra.db.LorvaTraStore;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraDownload {
    public Object lorvaTraDao;
    public LorvaTraStore lorvaTraStore;
    public LorvaTraRemoteStore remoteStore;

}
