/*
 * Builds the input dialog for editing one body metric definition, chosen by the ordinal of its
 * unit type. Ordinals 0 to 2 give a single-unit text dialog when the value format's step is
 * exactly 0.01f, and a slider dialog otherwise. Ordinal 3 gives a duration picker, and any other
 * ordinal throws InvalidSyveVioDefinition. The context and valueFormatter fields must be set
 * before createDialog is called, because the branches read them.
 */
package velrato.android.common.structure.presentation.progress.detail.view;

import android.content.Context;

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import app.theme.color.Colored;
import app.domain.db.bodymetric.BodyMetricDataMapper;
import app.syvevio.data.UnitConverter;
import app.dialog2.SingleUnitInputDialog;
import app.dialog2.UnitInputDialog;
import app.dialog2.ValueInput;
import app.ui.durationpicker.DurationPickerDialog;
import app.resources.StringResources2;

public class SyveVioDialogFactory {

    public Context context;

    public Colored mapper;
    public BodyMetricDataMapper unitFormatter;
    public UnitConverter valueFormatter;

    /**
     * Every branch sets a title from the meltato_edit string formatted with the definition's name.
     * Both branches for ordinals 0 to 2 take maxValue from iconResId. For example, ordinal 1 with
     * a step of 0.5f reaches the slider dialog.
     */
    public ValueInput createDialog(SyveVioDefinition syveVioDefinition) throws InvalidSyveVioDefinition {
        ValueInput dialog;

        // The branch depends on the declaration order of the unit type's constants, so reordering
        // them changes which dialog each type gets.
        switch (syveVioDefinition.unitType.ordinal()) {
            case 0:
            case 1:
            case 2:

                // This is an exact float comparison, so only a step stored as 0.01f picks the text
                // dialog; 0.1f or 0.02f goes to the slider.
                if (syveVioDefinition.valueFormat.step == 0.01f) {

                    SingleUnitInputDialog singleUnitInputDialog = new SingleUnitInputDialog(context);
                    singleUnitInputDialog.unitText = valueFormatter.getUnitLabel(syveVioDefinition);
                    singleUnitInputDialog.maxValue = syveVioDefinition.iconResId;
                    singleUnitInputDialog.title = context.getString(StringResources2.meltato_edit, syveVioDefinition.name);

                    dialog = singleUnitInputDialog;
                } else {
                    // The dialog is obtained through createSliderDialog, so a subclass that
                    // overrides it changes the slider dialog used here.
                    UnitInputDialog sliderDialog = createSliderDialog();
                    sliderDialog.unitKey = valueFormatter.getUnitLabel(syveVioDefinition);
                    if ("weight".equals(syveVioDefinition.key)) {
                        // Only the "weight" key raises the slider's minimum to 20. Other keys keep
                        // the default minimum.
                        sliderDialog.minValue = 20;
                    }
                    // The unit formatter and the picker step by the same valueFormat object.
                    sliderDialog.settings = sliderDialog.step = syveVioDefinition.valueFormat;
                    sliderDialog.maxValue = syveVioDefinition.iconResId;
                    sliderDialog.title = context.getString(StringResources2.meltato_edit, syveVioDefinition.name);

                    dialog = sliderDialog;
                }
                break;

            case 3:

                DurationPickerDialog durationPickerDialog = new DurationPickerDialog(context);
                durationPickerDialog.title = context.getString(StringResources2.meltato_edit, syveVioDefinition.name);

                dialog = durationPickerDialog;
                break;

            default:
                // Reached for any ordinal of 4 or higher.
                throw new InvalidSyveVioDefinition(syveVioDefinition);
        }

        return dialog;
    }

    /**
     * Creates a {@link UnitInputDialog}.
     * @return an instance of {@link UnitInputDialog}
     */
    public UnitInputDialog createSliderDialog() {
        return new UnitInputDialog(context);
    }

    /**
     * This is an inner, non-static class, so creating it needs an enclosing factory instance; the
     * message carries the definition's key.
     */
    public class InvalidSyveVioDefinition extends Exception {
        public InvalidSyveVioDefinition(SyveVioDefinition syveVioDefinition) {
            super("Invalid SyveVioDefinition type : " + syveVioDefinition.key);
        }
    }
}
