/*
 * Shows an integer amount followed by an optional unit in a text view, re-rendering whenever
 * either setter runs.
 */
package velrato.android.ui.activity.presentation.widget.activity.strength.setcontainer.set;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.activity.instructions.contract.marker.InstructionMarker;

/**
 * A TextView that contains an amount and a unit, i.e. "9 reps".
 */
public class UnitTextView extends AppCompatTextView implements InstructionMarker {
    /**
     * Public fields; writing them directly changes nothing on screen until updateText runs.
     */
    public int amount = 0;
    public String unit = "";

    public UnitTextView(Context context) {
        super(context);
    }

    public UnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateText() {
        int amountToDisplay = amount;
        String unitToDisplay = unit;

        // TextUtils.isEmpty is true for null as well as "", so amount 9 with a null unit shows
        // just "9".
        if (!TextUtils.isEmpty(unitToDisplay)) {
            setText(amountToDisplay + " " + unitToDisplay);
        } else {
            setText(String.valueOf(amountToDisplay));
        }
    }

    public void setAmount(int amount) {
        // Negative amounts are clamped: setAmount(-3) with unit "reps" displays "0 reps".
        this.amount = amount >= 0 ? amount : 0;
        updateText();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        updateText();
    }
}
