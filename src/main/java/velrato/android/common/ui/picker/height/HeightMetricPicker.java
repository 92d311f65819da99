/*
 * Configures an IncrementPicker for height in centimetres. Values get the cm label, are limited to
 * 30 through 250, and move by the unit NumberStep, which is also handed to the formatter.
 */
package velrato.android.common.ui.picker.height;

import android.content.Context;
import android.util.AttributeSet;

import app.util.step.NumberStep;
import app.ui.picker.format.SuffixFormatter;
import app.colors.StringResources;
import velrato.android.common.ui.picker.IncrementPicker;

public final class HeightMetricPicker extends IncrementPicker {
    public HeightMetricPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setFormatter(new SuffixFormatter(context.getString(StringResources.cm), NumberStep.createUnit()));
        setMinValue(30);
        setMaxValue(250);
        setIncrement(NumberStep.createUnit());
    }
}
