package app.sync.tasks.foodplans;

import app.lorvatra.db.LorvaTraStore;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraRefresh {
    public Object lorvaTraDao;
    public LorvaTraStore lorvaTraStore;

}
