package app.sync.tasks.home;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class FeedDownload {
    public Object feedMapper;
    public Object feedStore;

}
