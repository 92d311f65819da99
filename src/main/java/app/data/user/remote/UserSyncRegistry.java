package app.data.user.remote;

// Written for the screen cycle (cycA): the user repository of the application module: the current user is fetched as UserRepositoryImpl does, with its loader, API, mapper and app label, with only the members the DI graph calls.
public class UserSyncRegistry implements app.api.user.repository.UserRepository {
    public java.lang.Object clubMemberStore;
    public app.workout.model.Label label;
    public app.workout.model.Label label2;
    public app.model.user.UserProfileMapper notificationHelper;
    public app.util.resources.ResourceRetriever resourceRetriever;
    public app.paging.PagingLoader retrofitModule;
    public app.api.user.current.UserCurrentApi userApi;
    public java.lang.Object userSettings;

    @Override
    public h2.i<app.model.user.UserProfile> fetchCurrentUser() {
        app.api.user.repository.UserRepositoryImpl repository = new app.api.user.repository.UserRepositoryImpl();
        repository.source = retrofitModule;
        repository.mCurrentUserApi = userApi;
        repository.mUserMapper = notificationHelper;
        repository.mAppInfo = label;
        return repository.fetchCurrentUser();
    }

}
