package app.core.common.structure.presentation.widget.card.bodymetric.model;

import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.bodymetric.BodyMetricValueConverter;
import app.core.common.structure.data.repository.bodymetric.BodyMetricSyncTask;
import app.core.common.structure.data.repository.definition.DefinitionRepository;
import app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartDataFactory;
import app.syvevio.data.SyveVioMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricCardData {
    public AppModule appModule;
    public ChartDataFactory chartDataFactory;
    public DefinitionRepository definitionRepository;
    public BodyMetricSyncTask syncTask;
    public SyveVioMapper syveVioMapper;
    public BodyMetricValueConverter valueConverter;

}
