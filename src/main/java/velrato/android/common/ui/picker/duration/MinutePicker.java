/*
 * Configures an IncrementPicker for minutes. Values carry the very short minutes suffix through a
 * SuffixFormatter, and the maximum is 59, the largest minute count below a full hour.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import app.util.step.NumberStep;
import app.ui.picker.format.SuffixFormatter;
import app.colors.StringResources;
import velrato.android.common.ui.picker.IncrementPicker;

public class MinutePicker extends IncrementPicker {
    public MinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new SuffixFormatter(context.getString(StringResources.duration_minutes_veryshort), NumberStep.createUnit()));
        setMaxValue(59);
    }
}
