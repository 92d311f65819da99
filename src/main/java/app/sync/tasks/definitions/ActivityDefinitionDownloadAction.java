package app.sync.tasks.definitions;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ActivityDefinitionDownloadAction {
    public Object mapper;
    public Object store;

}
