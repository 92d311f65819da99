package app.dialog2;

import android.content.Context;

import app.dialog.base.OkCancelDialog;
import app.ui.picker.format.ScaledFormatter;
import app.util.step.NumberStep;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * An OK/cancel dialog around one number picker that runs from minValue to maxValue in steps of
 * `step`, starting at `value`. Subclasses set `formatter` before onCreate, which binds the views.
 */
public class NumberPickerDialog extends OkCancelDialog implements ValueInput {
    public ScaledFormatter formatter;
    public NumberStep step = NumberStep.createUnit();
    public float value;
    public int minValue = 0;
    public int maxValue = Integer.MAX_VALUE;
    public IncrementPicker numberPicker;

    public NumberPickerDialog(Context context) {
        super(context);
    }

    @Override
    public void setValue(float value) {
        this.value = value;
    }

    /** The picked value; typed text that is not a number gives the value the picker last held. */
    public float getValue() {
        return numberPicker.getInputValue();
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_number_picker;
    }

    @Override
    public void bindViews() {
        numberPicker = (IncrementPicker) findViewById(R.id.number_picker);
        if (formatter != null) {
            numberPicker.setFormatter(formatter);
        }
        numberPicker.setIncrement(step);
        numberPicker.setMinValue(minValue);
        numberPicker.setMaxValue(maxValue);
        numberPicker.setValue(value);
    }
}
