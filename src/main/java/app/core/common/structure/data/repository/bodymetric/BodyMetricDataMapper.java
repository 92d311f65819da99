package app.core.common.structure.data.repository.bodymetric;

import app.core.common.structure.data.AppModule;
import app.core.common.structure.data.model.bodymetric.BodyMetricValueConverter;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricDataMapper {
    public AppModule appModule;
    public BodyMetricValueConverter valueConverter;

}
