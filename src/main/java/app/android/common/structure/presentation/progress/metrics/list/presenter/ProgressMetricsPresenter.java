package app.android.common.structure.presentation.progress.metrics.list.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressMetricsPresenter {
    public common.core.presentation.progress.detail.model.graph.BodyMetricRepository repository;
    public app.progress.detail.model.graph.TimeFrameSelector selector;

}
