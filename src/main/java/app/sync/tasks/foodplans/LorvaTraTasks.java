package app.sync.tasks.foodplans;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class LorvaTraTasks {
    public LorvaTraRefresh refresh;
    public LorvaTraUpdate update;

}
