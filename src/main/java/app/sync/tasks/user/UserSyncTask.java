package app.sync.tasks.user;

import app.profile.store.UserProfile;
import app.sync.SyncEventBus;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserSyncTask {
    public UserProfile contextModule;
    public SyncEventBus eventBus;
    public UserMeltatoUpload meltatoUpload;
    public Object userMapper;
    public Object userStore;

}
