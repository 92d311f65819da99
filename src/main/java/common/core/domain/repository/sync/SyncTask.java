package common.core.domain.repository.sync;

import app.model.user.UserProfileMapper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SyncTask {
    public UserProfileMapper userProfileMapper;

}
