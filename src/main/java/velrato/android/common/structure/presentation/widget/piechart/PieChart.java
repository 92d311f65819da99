/*
 * A fixed-size pie chart view that draws one filled wedge per entry of values, in the color at the
 * same index of colors, starting at twelve o'clock and running clockwise. Entries are used
 * directly as sweep angles in degrees; toDegrees turns raw amounts into that form.
 */
package velrato.android.common.structure.presentation.widget.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF bounds;

    public int startOffset;

    public float[] values = new float[] {0};
    public int[] colors = new int[] { Color.parseColor("#7CBC00"), Color.parseColor("#F12E60"), Color.parseColor("#F5A000")};

    /**
     * This scales the numbers in place to shares of 360 and returns the same array, so {1, 1, 2}
     * becomes {90, 90, 180}.
     */
    public static float[] toDegrees(float[] numbers) {
        float total = 0;
        for (float number : numbers) {
            total += number;
        }

        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = numbers[i] / total * 360;
        }

        return numbers;
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSizeInDp(96);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        startOffset = 0;
        float start = 0;

        // colors must hold at least as many entries as values, or indexing it throws.
        for (int i = 0; i < values.length; i++) {
            if (i == 0) {
                paint.setColor(colors[i]);
                // -90 moves angle zero from three o'clock to twelve o'clock.
                canvas.drawArc(bounds, -90, values[i], true, paint);
            } else {
                // Fractions are kept in the start angle so slices line up exactly.
                start += values[i - 1];
                // Example: values {90, 90, 180} start their wedges at 0, 90 and 180 before the -90
                // shift.
                startOffset = (int) start;
                paint.setColor(colors[i]);
                canvas.drawArc(bounds, start - 90, values[i], true, paint);
            }
        }
    }

    public void setSizeInPx(int px) {
        bounds = new RectF(0, 0, px, px);
    }

    public void setSizeInDp(int dp) {
        float pxSize = dp * getResources().getDisplayMetrics().density;
        bounds = new RectF(0, 0, pxSize, pxSize);
    }

    public void setValues(float[] vals) {
        values = new float[vals.length];
        System.arraycopy(vals, 0, values, 0, vals.length);
    }
}
