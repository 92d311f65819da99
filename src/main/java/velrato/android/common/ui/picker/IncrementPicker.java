/*
 * Shows a float value on an integer number picker by counting in steps. value, minValue and
 * maxValue are kept in real units, and updateRange maps them to picker positions by dividing by
 * increment.stepSize. On focus, the embedded EditText captures and selects the current input. On
 * losing focus, the text is parsed, snapped to the nearest step, clamped, stored through setValue,
 * written back, and the keyboard is hidden. SeparatorWatcher keeps the typed text to at most one
 * decimal separator.
 */
package velrato.android.common.ui.picker;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.ui.numberpicker.CustomNumberPicker;
import app.util.step.NumberStep;

public class IncrementPicker extends CustomNumberPicker implements View.OnFocusChangeListener {
    public int minValue = 0;
    public int maxValue = 0;
    public NumberStep increment = NumberStep.createUnit();
    /**
     * Held in real units, not as a picker position; the position is value divided by stepSize,
     * rounded.
     */
    public float value = 0;
    public EditText editText;

    public IncrementPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFocusableInTouchMode(true);

        // Assumes the picker's first child is its text field.
        editText = (EditText) getChildAt(0);
        editText.setOnFocusChangeListener(this);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The platform picker's digit filter would drop the decimal separator the key listener allows.
        editText.setFilters(new InputFilter[0]);
        editText.addTextChangedListener(new SeparatorWatcher());
    }

    @Override
    public void setMinValue(int minValue) {
        this.minValue = minValue;

        // Every setter calls updateRange, so positions are recomputed from all stored fields and
        // the order of the setter calls doesn't matter.
        updateRange();
    }

    @Override
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;

        updateRange();
    }

    public void setValue(float value) {
        this.value = value;

        updateRange();
    }

    @Deprecated
    @Override
    public int getValue() {
        // Returns the picker position, not the real value: for example, value 2.5 with step 0.5
        // gives 5.
        return super.getValue();
    }

    public void setIncrement(NumberStep increment) {
        this.increment = increment;

        updateRange();
    }

    public final void updateRange() {
        // Example with step 0.5, min 1, max 10, value 2.5: the positions become floor(2)=2,
        // floor(20)=20 and round(5)=5.
        super.setMinValue((int) Math.floor(minValue / increment.stepSize));
        super.setMaxValue((int) Math.floor(maxValue / increment.stepSize));
        super.setValue(Math.round(value / increment.stepSize));

        // integers can only have 0-9 for each digit
        KeyListener keyListener = DigitsKeyListener.getInstance("0123456789");
        // A fractional step such as 0.5 may need a typed separator; whole steps such as 1 or 5
        // allow digits only.
        if (increment.stepSize % 1 != 0) {
            // allow . and , for decimal
            keyListener = DigitsKeyListener.getInstance("0123456789.,");
        }
        editText.setKeyListener(keyListener);
    }

    private String getEditTextValue() {
        // Commas become dots so either separator parses, then every character except digits and
        // dots is dropped: for example, "-1,5" becomes "1.5".
        return editText.getText().toString()
                .replace(",",".")
                .replaceAll("[^\\d.]", "");
    }

    private void setEditTextValue(float value) {
        // Without a formatter, the raw float is shown. With one, the formatter receives the step
        // position, for example 5 for 2.5 at step 0.5.
        if (getFormatter() == null) {
            editText.setText(String.valueOf(value));
        } else {
            editText.setText(getFormatter().format(Math.round(value / increment.stepSize)));
        }
    }

    public void updateWidth() {
        ViewGroup.LayoutParams params = this.getLayoutParams();
        // Width is 12 dp per character of the formatted maximum position: a formatted maximum of
        // "20" gives 24 dp. This needs a formatter and existing layout params.
        params.width = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                12 * getFormatter().format((int) Math.floor(maxValue / increment.stepSize)).length(), getContext().getResources().getDisplayMetrics()));

        this.setLayoutParams(params);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
    }

    public float getInputValue() {
        float newValue;

        try {
            float num = Float.parseFloat(getEditTextValue());
            // Snaps to the nearest step: with step 0.5, typing 2.3 gives round(4.6)=5, which is
            // 2.5.
            newValue = increment.stepSize * Math.round(num / increment.stepSize);
        } catch (NumberFormatException exception) {
            // Unparseable text, including an empty field or a lone ".", keeps the stored value.
            newValue = value;
        }

        // here we add bounds check
        newValue = (newValue > maxValue) ? maxValue : newValue;
        // The maximum is applied before the minimum, so if minValue exceeds maxValue the result is
        // minValue.
        newValue = (newValue < minValue) ? minValue : newValue;

        return newValue;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Computed before branching, so gaining and losing focus both use the same sanitised,
        // snapped and clamped value.
        final float value = getInputValue();

        if (hasFocus) {
            // remember the current value when the keyboard comes up
            IncrementPicker.this.value = value;

            // we select all the text on focus
            editText.selectAll();
        } else {
            // earlier we store the selected value and now we modify it according to user's input
            IncrementPicker.this.setValue(value);

            // we need this because we sanitise the input ie. dashes, commas
            setEditTextValue(value);
            hideKeyboard();
        }
    }

    /**
     * Removes an extra decimal separator right after an edit, for example the comma typed into
     * "1.5".
     */
    public class SeparatorWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Span of the latest change, written by onTextChanged and read by afterTextChanged.
         */
        private int changeStart = 0;
        private int changeCount = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            changeStart = start;
            changeCount = count;
        }

        @Override
        public void afterTextChanged(Editable s) {
            String strVal = s.toString();

            int dots = countChar(strVal, '.');
            int commas = countChar(strVal, ',');

            if ((dots+commas) > 1) {
                // if we detect more than one comma or point we delete the newly typed one
                for (int i = Math.min(changeStart + changeCount, strVal.length()) - 1; i >= changeStart; i--) {
                    char ch = strVal.charAt(i);
                    if (ch == '.' || ch == ',') {
                        s.delete(i, i + 1);
                        break;
                    }
                }
            }
        }

        public final int countChar(String str, char c) {
           int count = 0;

            for(int i=0; i < str.length(); i++)    {
                if (str.charAt(i) == c) {
                    count++;
                }
            }

            return count;
        }
    }
}
