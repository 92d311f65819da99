package app.core.common.structure.presentation.screen.bodymetric.model.chart;

import app.core.common.structure.presentation.screen.bodymetric.model.ChartAxisFactory;
import app.syvevio.data.SyveVioMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ChartPointFactory {
    public ChartAxisFactory axisFactory;
    public SyveVioMapper syveVioMapper;

}
