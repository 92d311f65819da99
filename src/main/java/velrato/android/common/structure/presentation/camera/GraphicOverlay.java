package velrato.android.common.structure.presentation.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A view which renders a series of custom graphics to be overlayed on top of an associated preview
 * (i.e., the camera preview).  Clearing the graphics triggers the appropriate invalidation within
 * the view.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    /**
     * Guards graphics, firstGraphic and the view size. onDraw reads them on the UI thread while
     * clear and setSize may run on other threads.
     */
    public final Object lock = new Object();
    public int viewWidth;
    public int viewHeight;
    public Set<T> graphics = new HashSet<>();
    public T firstGraphic;

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay.
     */
    public abstract static class Graphic {
        public abstract void draw(Canvas canvas);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes all graphics from the overlay.
     */
    public void clear() {
        synchronized (lock) {
            graphics.clear();
            firstGraphic = null;
        }
        // Runs after the lock is released. postInvalidate may be called from any thread, so
        // clearing off the UI thread still triggers a redraw.
        postInvalidate();
    }

    public T getFirstGraphic() {
        synchronized (lock) {
            return firstGraphic;
        }
    }

    /**
     * Draws the overlay with its associated graphic objects.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            if ((viewWidth != 0) && (viewHeight != 0)) {
                float previewWidth = canvas.getWidth();
                float previewHeight = canvas.getHeight();
            }

            // The lock is held for the whole loop, so the set cannot change mid-draw. HashSet
            // order is unspecified, so overlapping graphics have no fixed stacking.
            for (T graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    public void setSize(final int width, final int height, int displayLayout) {
        synchronized (lock) {
            viewWidth = width;
            viewHeight = height;
        }
        postInvalidate();
    }
}
