package app.sync.tasks.foodplans;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraTasks {
    public LorvaTraRefresh refresh;
    public LorvaTraUpdate update;

}
