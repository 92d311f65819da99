package app.sync.tasks.foodplans;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraUpdate {
    public app.repository.foodplans.FoodPlanCache lorvaTraCache;
    public java.lang.Object lorvaTraDao;
    public app.lorvatra.db.LorvaTraStore lorvaTraStore;

}
