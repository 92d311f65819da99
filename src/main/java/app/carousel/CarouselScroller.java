package app.carousel;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Controls the page transition of the carousel. Every scroll uses the fixed duration given
 * at construction, whatever duration is requested.
 */
public final class CarouselScroller extends Scroller {
    public int scrollDuration = 1000;

    public CarouselScroller(Context context, Interpolator interpolator, int duration) {
        super(context, interpolator);
        scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The caller's duration is ignored in both overloads, so every scroll takes scrollDuration
        // milliseconds.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
