package velrato.android.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pie chart that draws values as consecutive slices, clockwise from 12 o'clock.
 */
public class PieChart extends View {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF mBounds;
    /**
     * Values are read as sweep angles in degrees, so callers should pass them through
     * normalizeAngles first.
     */
    public float[] values = new float[]{0};
    public int offset = 0;
    /**
     * Slice i takes colors[i], so values must not outnumber colors.
     */
    public int[] colors = new int[]{Color.parseColor("#00b52a"),Color.parseColor("#e12958"),Color.parseColor("#f05512")};

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Converts the given values in place to angles that together span 360 degrees
    public static float[] normalizeAngles(float[] rawAngles) {
        // A zero sum gives NaN angles, and nothing is drawn for those slices.
        float sum = 0;
        for (float a : rawAngles) {
            sum += a;
        }

        for (int x = 0; x < rawAngles.length; x++) {
            // Example: {1, 1, 2} becomes {90, 90, 180}.
            rawAngles[x] = (rawAngles[x] / sum) * 360;
        }

        return rawAngles;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mBounds = new RectF(0, 0, getWidth(), getHeight());
        offset = 0;
        float start = 0;

        for (int x = 0; x < values.length; x++) {
            if (x == 0) {
                //we start at the beginning (12 o clock)
                paint.setColor(colors[x]);
                canvas.drawArc(mBounds, -90, values[x], true, paint);
            } else {
                // The start angle is kept as a float, so fractional angles leave no gaps
                // between slices; offset holds its truncated value.
                start += values[x-1];
                offset = (int) start;
                paint.setColor(colors[x]);
                canvas.drawArc(mBounds, start - 90, values[x], true, paint);
            }
        }
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setValues(float[] values) {
        // Copies the array, so later changes by the caller do not affect the chart.
        this.values = new float[values.length];
        System.arraycopy(values, 0, this.values, 0, values.length);
    }
}
