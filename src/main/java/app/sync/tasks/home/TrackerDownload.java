package app.sync.tasks.home;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class TrackerDownload {
    public java.lang.Object mapper;
    public java.lang.Object store;

}
