package app.cleanup.task.section;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class CleanClubPlanDefinitionsTask {
    public Object clubPlanRepository;
    public Object elraLorRepository;

}
