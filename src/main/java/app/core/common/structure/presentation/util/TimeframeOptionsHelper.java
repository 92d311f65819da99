package app.core.common.structure.presentation.util;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class TimeframeOptionsHelper {
    public static void addTimeframeOptions(app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartDataFactory a0) {
        
    }

}
