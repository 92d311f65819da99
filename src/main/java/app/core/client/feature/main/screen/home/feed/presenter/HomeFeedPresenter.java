package app.core.client.feature.main.screen.home.feed.presenter;

import app.core.client.feature.main.screen.home.feed.data.HomeFeedDataSource;
import app.core.common.structure.base.preferences.PreferencesHelper;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.member.ContextProvider;
import app.deeplink.ActivityNavigator;
import app.profile.store.UserDetails;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class HomeFeedPresenter {
    public ActivityNavigator activityNavigator;
    public AppModule appModule;
    public ContextProvider contextProvider;
    public HomeFeedDataSource dataSource;
    public PreferencesHelper preferencesHelper;
    public UserDetails userDetails;

}
