package app.activity.statistics;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LayoutManager which overrides the default {@link #smoothScrollToPosition(RecyclerView, RecyclerView.State, int)}
 * functionality for this RecyclerView.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    /**
     * Constructs a new instance of this LinearLayoutManager.
     *
     * @param context The context through which this view will be inflated.
     */
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    /**
     * Scrolls slowly and smoothly to the provided position after a short delay, snapping the target
     * to the start of the list.
     *
     * @param recyclerView The RecyclerView in which this layout manager is used.
     * @param state        The current scroll state.
     * @param position     The position to which we have to scroll to.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // With no children attached, no direction can be worked out, and returning null
                // lets the scroller handle that case.
                if (getChildCount() == 0) {
                    return null;
                }
                final int firstChildPos = SmoothScrollLayoutManager.this.getPosition(SmoothScrollLayoutManager.this.getChildAt(0));
                // The direction is 1 (forward) when the target is before the first visible child
                // in a reversed layout, or after it in a normal layout. Otherwise it is -1.
                final int direction = targetPosition < firstChildPos == SmoothScrollLayoutManager.this.getReverseLayout()
                        ? 1 : -1;

                if (SmoothScrollLayoutManager.this.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    return new PointF(direction, 0);
                } else {
                    return new PointF(0, direction);
                }
            }

            @Override
            public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
                // This is 75 ms per inch of travel. On a 420 dpi screen, that is about 0.18 ms per
                // pixel, which is slower than the default scroller.
                return 75f / displayMetrics.densityDpi;
            }

            @Override
            public int getVerticalSnapPreference() {
                // -1 is SNAP_TO_START, so the target item comes to rest aligned with the start
                // edge of the list.
                return -1;
            }

            @Override
            public int getHorizontalSnapPreference() {
                return -1;
            }
        };

        smoothScroller.setTargetPosition(position);

        // The scroll starts after 100 ms so pending layout can finish first. An
        // IllegalArgumentException while starting the scroll is swallowed, and the scroll is
        // skipped.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    startSmoothScroll(smoothScroller);
                } catch (IllegalArgumentException ex) {
                    //Ignore failures to start the scroll.
                }

            }
        }, 100);

    }

    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

}
