package common.core.domain.repository.sync;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class SyncTask {
    public app.model.user.UserProfileMapper userProfileMapper;

}
