/*
 * Draws its own rounded background in code: either a left-to-right gradient with white text, or a
 * thin outline whose colour also tints the text.
 */
package velrato.android.common.structure.presentation.widget.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

/**
 * A rounded button shown either filled with a gradient or as an outline in one colour.
 */
public class GradientButton extends AppCompatButton {

    private static final int[] GRADIENT = {Color.parseColor("#FF7F50"), Color.parseColor("#FF3366")};

    public GradientButton(Context context) {
        super(context);
    }

    public GradientButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAsFilled() {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, GRADIENT);
        background.setCornerRadius(cornerRadius());
        setBackground(background);
        setTextColor(Color.WHITE);
    }

    public void setAsOutlined(int colorRes) {
        // colorRes is a colour resource id, resolved against the current context.
        int color = ContextCompat.getColor(getContext(), colorRes);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(cornerRadius());
        // The stroke is one dp rounded to whole pixels; for example, a density of 2.75 gives 3 px.
        background.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        setBackground(background);
        setTextColor(color);
    }

    private float cornerRadius() {
        // 24 dp in pixels: at a density of 3 the radius is 72 px.
        return 24 * getResources().getDisplayMetrics().density;
    }
}
