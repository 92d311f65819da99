package app.core.client.feature.main.screen.stats.overview.card.content.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class StatsPresenter {
    public app.deeplink.ActivityNavigator activityNavigator;
    public app.core.client.feature.main.screen.stats.overview.card.content.data.StatsDataSource dataSource;
    public app.core.client.feature.main.screen.stats.overview.card.content.data.StatsInteractor interactor;

}
