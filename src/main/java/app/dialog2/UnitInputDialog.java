/*
 * Number picker dialog whose values are shown with a unit suffix built from unitKey and the step
 * settings.
 */
package app.dialog2;

import android.content.Context;
import android.os.Bundle;

import app.ui.picker.format.SuffixFormatter;
import app.util.step.NumberStep;

public class UnitInputDialog extends NumberPickerDialog {


    public String unitKey;
    public NumberStep settings = NumberStep.createUnit();

    public UnitInputDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // unitKey and settings are read here, so they must be set before the dialog is created.
        formatter = new SuffixFormatter(unitKey, settings);
        super.onCreate(savedInstanceState);
    }
}
