package app.sync.tasks.foodplans;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraRefresh {
    public java.lang.Object lorvaTraDao;
    public app.lorvatra.db.LorvaTraStore lorvaTraStore;

}
