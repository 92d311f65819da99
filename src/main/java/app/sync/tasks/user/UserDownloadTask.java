package app.sync.tasks.user;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserDownloadTask {
    public Object userMapper;
    public Object userStore;

}
