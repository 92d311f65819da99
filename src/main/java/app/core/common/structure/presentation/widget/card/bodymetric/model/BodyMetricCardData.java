package app.core.common.structure.presentation.widget.card.bodymetric.model;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricCardData {
    public app.core.common.structure.data.AppModule appModule;
    public app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartDataFactory chartDataFactory;
    public app.core.common.structure.data.repository.definition.DefinitionRepository definitionRepository;
    public app.core.common.structure.data.repository.bodymetric.BodyMetricSyncTask syncTask;
    public app.syvevio.data.SyveVioMapper syveVioMapper;
    public app.core.common.structure.data.model.bodymetric.BodyMetricValueConverter valueConverter;

}
