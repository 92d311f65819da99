package common.core.presentation.progress.detail.model.graph;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricRepository {
    public common.core.domain.repository.bodymetric.BodyMetricDataSource dataSource;
    public app.progress.detail.model.graph.TimeFrameFactory timeFrameFactory;

}
