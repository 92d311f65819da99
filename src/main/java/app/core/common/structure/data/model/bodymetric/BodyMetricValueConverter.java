package app.core.common.structure.data.model.bodymetric;

import app.syvevio.data.SyveVioMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricValueConverter {
    public SyveVioMapper syveVioMapper;

}
