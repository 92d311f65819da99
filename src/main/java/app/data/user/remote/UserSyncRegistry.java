package app.data.user.remote;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class UserSyncRegistry {
    public java.lang.Object clubMemberStore;
    public app.workout.model.Label label;
    public app.workout.model.Label label2;
    public app.model.user.UserProfileMapper notificationHelper;
    public app.util.resources.ResourceRetriever resourceRetriever;
    public app.paging.PagingLoader retrofitModule;
    public app.api.user.current.UserCurrentApi userApi;
    public java.lang.Object userSettings;

}
