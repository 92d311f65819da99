package app.ui.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * NumberPicker that hands back the formatter it was given, so subclasses can format values
 * themselves.
 */
public class CustomNumberPicker extends NumberPicker {

    private Formatter formatter;

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    public Formatter getFormatter() {
        return formatter;
    }
}
