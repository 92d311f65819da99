package app.core.common.structure.presentation.util;

import app.core.common.structure.presentation.screen.bodymetric.model.chart.ChartDataFactory;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class TimeframeOptionsHelper {
    public static void addTimeframeOptions(ChartDataFactory chartDataFactory) {
        // The chart data factory keeps no timeframe list of its own; its timeframe factory makes them.
    }

}
