package app.core.common.structure.presentation.screen.bodymetric.model.chart;

import app.core.common.structure.presentation.screen.bodymetric.model.ChartAxisFactory;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ChartLineBuilder {
    public ChartAxisFactory axisFactory;

}
