package app.android.common.structure.presentation.progress.metrics.list.presenter;

import app.progress.detail.model.graph.TimeFrameSelector;
import common.core.presentation.progress.detail.model.graph.BodyMetricRepository;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressMetricsPresenter {
    public BodyMetricRepository repository;
    public TimeFrameSelector selector;

}
