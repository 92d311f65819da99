package app.data.user.remote;

import app.api.user.current.UserCurrentApi;
import app.api.user.repository.UserRepository;
import app.api.user.repository.UserRepositoryImpl;
import app.model.user.UserProfile;
import app.model.user.UserProfileMapper;
import app.paging.PagingLoader;
import app.util.resources.ResourceRetriever;
import app.workout.model.Label;

// Written for this build: the user repository of the application module: the current user is fetched as UserRepositoryImpl does, with its loader, API, mapper and app label, with only the members the DI graph calls.
public class UserSyncRegistry implements UserRepository {
    public Object clubMemberStore;
    public Label label;
    public Label label2;
    public UserProfileMapper notificationHelper;
    public ResourceRetriever resourceRetriever;
    public PagingLoader retrofitModule;
    public UserCurrentApi userApi;
    public Object userSettings;

    @Override
    public h2.i<UserProfile> fetchCurrentUser() {
        UserRepositoryImpl repository = new UserRepositoryImpl();
        repository.source = retrofitModule;
        repository.mCurrentUserApi = userApi;
        repository.mUserMapper = notificationHelper;
        repository.mAppInfo = label;
        return repository.fetchCurrentUser();
    }

}
