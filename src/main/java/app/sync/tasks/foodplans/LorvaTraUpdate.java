package app.sync.tasks.foodplans;

import app.lorvatra.db.LorvaTraStore;
import app.repository.foodplans.FoodPlanCache;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraUpdate {
    public FoodPlanCache lorvaTraCache;
    public Object lorvaTraDao;
    public LorvaTraStore lorvaTraStore;

}
