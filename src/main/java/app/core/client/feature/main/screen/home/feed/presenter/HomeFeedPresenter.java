package app.core.client.feature.main.screen.home.feed.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeFeedPresenter {
    public app.deeplink.ActivityNavigator activityNavigator;
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.data.model.member.ContextProvider contextProvider;
    public app.core.client.feature.main.screen.home.feed.data.HomeFeedDataSource dataSource;
    public app.core.common.structure.base.preferences.PreferencesHelper preferencesHelper;
    public app.profile.store.UserDetails userDetails;

}
