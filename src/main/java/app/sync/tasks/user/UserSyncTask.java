package app.sync.tasks.user;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserSyncTask {
    public app.profile.store.UserProfile contextModule;
    public app.sync.SyncEventBus eventBus;
    public app.sync.tasks.user.UserMeltatoUpload meltatoUpload;
    public java.lang.Object userMapper;
    public java.lang.Object userStore;

}
