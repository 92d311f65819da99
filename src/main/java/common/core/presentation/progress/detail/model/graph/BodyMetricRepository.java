package common.core.presentation.progress.detail.model.graph;

import app.progress.detail.model.graph.TimeFrameFactory;
import common.core.domain.repository.bodymetric.BodyMetricDataSource;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricRepository {
    public BodyMetricDataSource dataSource;
    public TimeFrameFactory timeFrameFactory;

}
