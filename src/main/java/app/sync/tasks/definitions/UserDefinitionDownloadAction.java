package app.sync.tasks.definitions;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserDefinitionDownloadAction {
    public java.lang.Object mapper;
    public java.lang.Object store;

}
