package app.core.common.structure.presentation.screen.bodymetric.view.detail.history;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricHistoryPresenter {
    public app.core.common.structure.data.analytics.AnalyticsInteractor analyticsInteractor;
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.presentation.widget.card.bodymetric.presenter.BodyMetricCardModel cardModel;
    public app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartLineBuilder chartLineBuilder;
    public app.core.common.structure.presentation.screen.bodymetric.model.BodyMetricItemFactory itemFactory;
    public app.core.common.structure.presentation.screen.bodymetric.model.HistoryItemSorter itemSorter;
    public app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartPointFactory pointFactory;
    public app.core.common.structure.base.preferences.PreferencesHelper preferencesHelper;
    public app.syvevio.data.SyveVioMapper syveVioMapper;

}
