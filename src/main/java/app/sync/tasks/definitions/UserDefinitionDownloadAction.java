package app.sync.tasks.definitions;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserDefinitionDownloadAction {
    public Object mapper;
    public Object store;

}
