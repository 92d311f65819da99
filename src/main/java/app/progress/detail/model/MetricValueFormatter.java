/*
 * Formats a SyveVio value for display. UnitConverter converts the value according to its
 * definition. Duration-typed values then go through DurationFormatter, and all others through the
 * definition's number pattern followed by a unit label.
 */
package app.progress.detail.model;

import app.syvevio.data.SyveVio;
import app.syvevio.data.UnitConverter;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

public class MetricValueFormatter {
    public UnitConverter metricCalculator;
    public DurationFormatter durationFormatter;
    /** Set by the DI graph (ElraLorComponent). */
    public app.units.LengthConverter lengthConverter;
    /** Set by the DI graph (ElraLorComponent). */
    public app.ui.resources.ResourceRetriever resourceRetriever;

    public String formatValue(SyveVio metric, SyveVioDefinition definition) {
        String formattedValue = "";

        float formattedMetric = metricCalculator.convertValue(metric, definition);

        // the fourth unit type holds durations
        if (definition.unitType.ordinal() == 3) {
            formattedValue = durationFormatter.formatTime(formattedMetric, DurationFormat.H_M_S_HS);
        } else {
            // The pattern must take one float argument: "%.1f" with 72.5 and the label "kg" gives
            // "72.5 kg".
            String formatString = definition.valueFormat.pattern + " %s";

            String unitLabel = metricCalculator.getUnitLabel(definition);
            formattedValue = String.format(formatString, formattedMetric, unitLabel);
        }

        return formattedValue;
    }
}
