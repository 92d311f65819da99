/*
 * Labels chart values as hh:mm:ss.hh durations through DurationFormatter, which must be set before
 * the chart formats anything.
 */
package app.progress.detail.model.graph;

import app.progress.detail.model.DurationFormat;
import app.progress.detail.model.DurationFormatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartTimeFormatter extends ValueFormatter {

    public DurationFormatter durationFormatter;

    public ChartTimeFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return durationFormatter.formatTime(value, DurationFormat.H_M_S_HS);
    }
}
