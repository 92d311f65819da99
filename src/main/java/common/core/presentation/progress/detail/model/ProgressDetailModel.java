package common.core.presentation.progress.detail.model;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressDetailModel {
    public app.progress.detail.model.MetricValueFormatter metricValueFormatter;
    public app.syvevio.data.SyveVioFactory syveVioFactory;

}
