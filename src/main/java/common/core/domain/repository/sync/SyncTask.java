package common.core.domain.repository.sync;

import app.model.user.UserProfileMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class SyncTask {
    public UserProfileMapper userProfileMapper;

}
