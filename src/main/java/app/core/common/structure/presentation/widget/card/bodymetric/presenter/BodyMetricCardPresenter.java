/*
 * Collects what the body-metric card widget's presenter uses: card data and card model, item and
 * chart point factories, navigation, analytics, a context source and a gate. With no constructor
 * or methods, every field is null until the injector assigns it.
 */
package app.core.common.structure.presentation.widget.card.bodymetric.presenter;

import app.core.client.feature.main.screen.home.gate.BodyMetricGate;
import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.analytics.AnalyticsInteractor;
import app.core.common.structure.data.model.member.ContextProvider;
import app.core.common.structure.presentation.screen.bodymetric.model.BodyMetricItemFactory;
import app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartPointFactory;
import app.core.common.structure.presentation.widget.card.bodymetric.model.BodyMetricCardData;
import app.deeplink.ActivityNavigator;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricCardPresenter {
    public ActivityNavigator activityNavigator;
    public AnalyticsInteractor analyticsInteractor;
    public AppModule appModule;
    public BodyMetricCardData cardData;
    public BodyMetricCardModel cardModel;
    public ContextProvider contextProvider;
    public BodyMetricItemFactory itemFactory;
    /**
     * This is a second ActivityNavigator field beside activityNavigator, and nothing here requires
     * the two to hold the same object.
     */
    public ActivityNavigator navigationProvision;
    public ChartPointFactory pointFactory;
    public BodyMetricGate syveVioGate;

}
