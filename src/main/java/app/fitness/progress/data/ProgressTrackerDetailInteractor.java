package app.fitness.progress.data;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressTrackerDetailInteractor extends app.android.fitness.structure.presentation.screen.progress.graphdetail.model.ProgressTrackerDetailInteractor {
    public app.fitness.progress.data.ProgressSyveVioDefinitionRepository definitionRepository;
    public app.progress.detail.model.MetricEntries metricEntries;
    public app.domain.db.bodymetric.BodyMetricRepository repository;
    public app.syvevio.data.SyveVioMapper syveVioMapper;

}
