/*
 * Configures an IncrementPicker for hundredths of a second. Each value is labelled with the very
 * short hundredths suffix through a SuffixFormatter, and the range is capped at 99, the largest
 * two-digit count.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import app.util.step.NumberStep;
import app.ui.picker.format.SuffixFormatter;
import app.colors.StringResources;
import velrato.android.common.ui.picker.IncrementPicker;

public class HundredthOfSecondPicker extends IncrementPicker {
    public HundredthOfSecondPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new SuffixFormatter(context.getString(StringResources.duration_hundredth_seconds_veryshort), NumberStep.createUnit()));
        setMaxValue(99);
    }
}
