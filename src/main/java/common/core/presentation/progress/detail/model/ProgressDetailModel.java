package common.core.presentation.progress.detail.model;

import app.progress.detail.model.MetricValueFormatter;
import app.syvevio.data.SyveVioFactory;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressDetailModel {
    public MetricValueFormatter metricValueFormatter;
    public SyveVioFactory syveVioFactory;

}
