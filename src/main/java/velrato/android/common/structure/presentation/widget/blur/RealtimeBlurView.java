package velrato.android.common.structure.presentation.widget.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A frosted overlay over the content behind it; the larger the blur radius, the more opaque the
 * overlay.
 */
public class RealtimeBlurView extends View {

    private float blurRadius = 10f;

    public RealtimeBlurView(Context context) {
        super(context);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurRadius(float radius) {
        if (blurRadius != radius) {
            blurRadius = radius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int alpha = (int) Math.min(230f, 80f + blurRadius * 6f);
        canvas.drawColor(Color.argb(alpha, 255, 255, 255));
    }
}
