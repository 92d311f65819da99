package app.sync.foodplans;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraSyncTask {
    public LorvaTraDownload download;
    public Object syncPreferences;

}
