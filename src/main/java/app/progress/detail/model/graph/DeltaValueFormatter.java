package app.progress.detail.model.graph;

import app.syvevio.data.UnitConverter;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

/** Written from its caller (ProgressCardPresenter): the change of a metric, signed, in the definition's pattern and unit. */
public class DeltaValueFormatter {
    public UnitConverter metricCalculator;

    /** A rise gets a leading "+"; a fall keeps the number's own "-". */
    public String format(float delta, SyveVioDefinition definition) {
        String value = String.format(definition.valueFormat.pattern + " %s", delta, metricCalculator.getUnitLabel(definition));
        return delta > 0.0f ? "+" + value : value;
    }
}
