/*
 * Draws a filled circle centred in the view, with an optional soft shadow. Each constructor sets
 * the fill colour and shadow flag, from styled attributes or fixed defaults, then calls initPaint,
 * which rebuilds the paint and asks for a redraw; setFillColor goes through the same path.
 */
package velrato.android.virtuagym.structure.presentation.widget.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.resources.ids.StyleableIds;

public class CircleView extends View {
    public Paint paint;
    public boolean shadowEnabled;
    public String fillColorString;

    public CircleView(Context context) {
        super(context);
        // Set before initPaint so the plain constructor always draws the shadow.
        this.shadowEnabled = true;
        this.initPaint(-65536);
    }

    public void initPaint(int color) {
        this.setWillNotDraw(false);
        // Software layer so that the shadow layer gets drawn
        this.setLayerType(1, (Paint)null);
        this.paint = new Paint(1);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
        if (this.shadowEnabled) {
            // Zero offsets spread the shadow evenly around the edge.
            this.paint.setShadowLayer(10.0F, 0.0F, 0.0F, Color.argb(100, 0, 0, 0));
        }

        Paint shinePaint = new Paint(1);
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.setClickable(true);
        // The radius follows only the width: a width of 260 gives a radius of 100, leaving 30
        // pixels on each side for the shadow.
        canvas.drawCircle((float)(this.getWidth() / 2), (float)(this.getHeight() / 2), (float)((double)this.getWidth() / 2.6D), this.paint);
    }

    public void setFillColor(int newColor) {
        this.initPaint(newColor);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.shadowEnabled = true;
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.PercentageCircle, 0, 0);

        try {
            this.fillColorString = array.getString(2);
            // Defaults to false when the attribute is absent, overriding the true set above.
            this.shadowEnabled = array.getBoolean(4, false);
        } finally {
            array.recycle();
        }
        // Color.parseColor throws if the fill colour attribute is missing or not a valid colour
        // string.
        this.initPaint(Color.parseColor(this.fillColorString));
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.shadowEnabled = true;
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.PercentageCircle, 0, 0);

        try {
            this.fillColorString = array.getString(2);
            this.shadowEnabled = array.getBoolean(4, false);
        } finally {
            array.recycle();
        }
        this.initPaint(Color.parseColor(this.fillColorString));
    }

}
