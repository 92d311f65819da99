package app.core.common.structure.presentation.screen.bodymetric.model;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricItemFactory {
    public app.core.common.structure.presentation.screen.bodymetric.model.ChartAxisFactory axisFactory;
    public app.syvevio.data.SyveVioMapper syveVioMapper;

}
