package app.core.client.feature.main.screen.stats.overview.card.content.presenter;

import app.core.client.feature.main.screen.stats.overview.card.content.data.StatsDataSource;
import app.core.client.feature.main.screen.stats.overview.card.content.data.StatsInteractor;
import app.deeplink.ActivityNavigator;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class StatsPresenter {
    public ActivityNavigator activityNavigator;
    public StatsDataSource dataSource;
    public StatsInteractor interactor;

}
