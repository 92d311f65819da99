package velrato.android.ui.activity.presentation.widget.activity.strength.setcontainer.set;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.workout.setunit.SetValue;

/**
 * One set of a strength activity in the set row: its reps (or seconds) over its weight, e.g.
 * "12x" over "80 kg"; a weight of 0 shows the reps alone.
 */
public class StrengthSetView extends AppCompatTextView {
    public SetValue set;
    /** Set for an activity whose weights are not shown (the strength panel hides them). */
    public boolean weightsHidden;

    public StrengthSetView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public StrengthSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setSet(SetValue set) {
        this.set = set;
        refresh();
    }

    public void refresh() {
        if (set == null) {
            setText("");
        } else if (!weightsHidden && set.weight.getValue() > 0) {
            setText(set.format() + "\n" + set.weight.format() + " " + set.weight.getUnit().getInitial());
        } else {
            setText(set.format());
        }
    }

    /** Back to the unselected state of a row just shown. */
    public void reset() {
        setSelected(false);
        refresh();
    }
}
