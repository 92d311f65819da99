/*
 * Picks a height with platform NumberPickers. bindViews reads the stored height from UserProfile,
 * sets the wheel ranges, shows either the centimetre wheel or the feet and inch wheels by that
 * height's unit, and sets the stored value. readHeight turns the wheels back into a HeightValue in
 * the same unit, so it needs bindViews to have set unit and the pickers first.
 */
package app.ui.heightpicker;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import app.dialog.base.OkCancelDialog;
import app.fitness.units.HeightValue;
import app.fitness.units.LengthUnit;
import app.profile.store.UserProfile;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * OK/cancel dialog picking a height in the unit the user's height is stored in: whole centimetres,
 * or feet and inches. It starts at the stored height; readHeight gives the picked value.
 */
public class HeightPickerDialog extends OkCancelDialog {

    public NumberPicker cmPicker;
    public NumberPicker feetPicker;
    public NumberPicker inchPicker;
    public LengthUnit unit;

    public HeightPickerDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_height_picker;
    }

    @Override
    public void bindViews() {
        cmPicker = (NumberPicker) findViewById(R.id.cm_picker);
        feetPicker = (NumberPicker) findViewById(R.id.feet_picker);
        inchPicker = (NumberPicker) findViewById(R.id.inch_picker);
        HeightValue height = new UserProfile().getHeight();
        // Kept so readHeight answers in the unit the wheels were shown in; any unit other than CM
        // is handled as inches.
        unit = height.unit;
        // The ranges of HeightValue: 30-250 cm, 48-95 inches (4'0" to 7'11").
        cmPicker.setMinValue(30);
        cmPicker.setMaxValue(250);
        feetPicker.setMinValue(4);
        feetPicker.setMaxValue(7);
        inchPicker.setMinValue(0);
        inchPicker.setMaxValue(11);
        boolean metric = unit == LengthUnit.CM;
        cmPicker.setVisibility(metric ? View.VISIBLE : View.GONE);
        feetPicker.setVisibility(metric ? View.GONE : View.VISIBLE);
        inchPicker.setVisibility(metric ? View.GONE : View.VISIBLE);
        if (metric) {
            cmPicker.setValue(height.value);
        } else {
            // The stored inches are split into feet and the remainder: 70 inches shows as 5 feet
            // and 10 inches.
            feetPicker.setValue(height.value / 12);
            inchPicker.setValue(height.value % 12);
        }
    }

    public HeightValue readHeight() {
        if (unit == LengthUnit.CM) {
            return new HeightValue(cmPicker.getValue(), LengthUnit.CM);
        }
        // Back to total inches: 5 feet and 10 inches gives 5 * 12 + 10 = 70, stored as INCH.
        return new HeightValue(feetPicker.getValue() * 12 + inchPicker.getValue(), LengthUnit.INCH);
    }
}
