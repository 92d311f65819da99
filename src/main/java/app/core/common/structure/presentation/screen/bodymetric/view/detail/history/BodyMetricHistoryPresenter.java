/*
 * Collects what the body-metric history screen's presenter draws on: chart line and point
 * builders, history item creation and sorting, the card model, preferences, analytics and the
 * body-metric mapper. The class has no constructor and no methods, so each public field stays null
 * until the injector assigns it. Nothing here reads the fields or fixes an order among them.
 */
package app.core.common.structure.presentation.screen.bodymetric.view.detail.history;

import app.core.common.structure.base.preferences.PreferencesHelper;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.analytics.AnalyticsInteractor;
import app.core.common.structure.presentation.screen.bodymetric.model.BodyMetricItemFactory;
import app.core.common.structure.presentation.screen.bodymetric.model.HistoryItemSorter;
import app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartLineBuilder;
import app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartPointFactory;
import app.core.common.structure.presentation.widget.card.bodymetric.presenter.BodyMetricCardModel;
import app.syvevio.data.SyveVioMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricHistoryPresenter {
    public AnalyticsInteractor analyticsInteractor;
    public AppModule appModule;
    /**
     * The type comes from the card widget's presenter package, the same type
     * BodyMetricCardPresenter holds, rather than a history-specific model.
     */
    public BodyMetricCardModel cardModel;
    public ChartLineBuilder chartLineBuilder;
    public BodyMetricItemFactory itemFactory;
    public HistoryItemSorter itemSorter;
    public ChartPointFactory pointFactory;
    public PreferencesHelper preferencesHelper;
    public SyveVioMapper syveVioMapper;

}
