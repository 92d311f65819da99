package app.core.common.structure.presentation.widget.card.bodymetric.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricCardPresenter {
    public app.deeplink.ActivityNavigator activityNavigator;
    public app.core.common.structure.data.analytics.AnalyticsInteractor analyticsInteractor;
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.presentation.widget.card.bodymetric.model.BodyMetricCardData cardData;
    public app.core.common.structure.presentation.widget.card.bodymetric.presenter.BodyMetricCardModel cardModel;
    public app.core.common.structure.data.model.member.ContextProvider contextProvider;
    public app.core.common.structure.presentation.screen.bodymetric.model.BodyMetricItemFactory itemFactory;
    public app.deeplink.ActivityNavigator navigationProvision;
    public app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartPointFactory pointFactory;
    public app.core.client.feature.main.screen.home.gate.BodyMetricGate syveVioGate;

}
