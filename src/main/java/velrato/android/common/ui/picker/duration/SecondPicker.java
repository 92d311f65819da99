/*
 * Configures an IncrementPicker for seconds. Values carry the very short seconds suffix through a
 * SuffixFormatter, and the maximum is 59, the largest second count below a full minute.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import app.util.step.NumberStep;
import app.ui.picker.format.SuffixFormatter;
import app.colors.StringResources;
import velrato.android.common.ui.picker.IncrementPicker;

public class SecondPicker extends IncrementPicker {
    public SecondPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new SuffixFormatter(context.getString(StringResources.duration_seconds_veryshort), NumberStep.createUnit()));
        setMaxValue(59);
    }
}
