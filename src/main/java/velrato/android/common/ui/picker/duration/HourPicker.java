/*
 * Configures an IncrementPicker for hours. Each value is shown through a SuffixFormatter with the
 * very short hours label, and 23 is the highest value that can be selected.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import app.util.step.NumberStep;
import app.ui.picker.format.SuffixFormatter;
import app.colors.StringResources;
import velrato.android.common.ui.picker.IncrementPicker;

public class HourPicker extends IncrementPicker {
    public HourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new SuffixFormatter(context.getString(StringResources.duration_hours_veryshort), NumberStep.createUnit()));
        setMaxValue(23);
    }
}
