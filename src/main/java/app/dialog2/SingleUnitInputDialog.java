/*
 * OK/cancel dialog with one numeric text field and a unit label. value and unitText must be set
 * before creation, and getValue parses the edited text and caps it at maxValue.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.base.OkCancelDialog;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

public class SingleUnitInputDialog extends OkCancelDialog implements ValueInput{
    public float value;
    public String unitText;
    public EditText inputField;
    public TextView unitField;
    public int maxValue = Integer.MAX_VALUE;

    public SingleUnitInputDialog(Context context) {
        super(context);
    }

    @Override
    public void setValue(float value) {
        this.value = value;
    }

    @Override public int getContentLayout() {
        return LayoutIds.single_unit_input;
    }

    @Override public void bindViews() {
        this.inputField = (EditText) findViewById(ResourceIds.input);
        this.unitField = (TextView) findViewById(ResourceIds.unit);
        // String.valueOf shows the float with a decimal part, so 2 appears as "2.0". The selectAll
        // below lets the first keystroke replace it.
        inputField.setText(String.valueOf(value));
        unitField.setText(unitText);
        inputField.getBackground().setColorFilter(getThemeColor(), PorterDuff.Mode.SRC_ATOP);
        inputField.selectAll();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * Empty or non-numeric text throws NumberFormatException. A value above maxValue returns the
     * cap: with maxValue 500, input "750" gives 500.0, while "120.5" gives 120.5.
     */
    public float getValue() throws NumberFormatException {
        String value = inputField.getText().toString();
        float foodValue = Float.parseFloat(value);
        if(foodValue > maxValue)
            return maxValue;
        return Float.parseFloat(value);

    }
}
