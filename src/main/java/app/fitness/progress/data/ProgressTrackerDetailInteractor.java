package app.fitness.progress.data;

import app.domain.db.bodymetric.BodyMetricRepository;
import app.progress.detail.model.MetricEntries;
import app.syvevio.data.SyveVioMapper;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressTrackerDetailInteractor extends app.android.fitness.structure.presentation.screen.progress.graphdetail.model.ProgressTrackerDetailInteractor {
    public ProgressSyveVioDefinitionRepository definitionRepository;
    public MetricEntries metricEntries;
    public BodyMetricRepository repository;
    public SyveVioMapper syveVioMapper;

}
