/*
 * Slides the attached view upward as sibling content scrolls vertically, keeping its translationY
 * between 0 (fully shown) and minus a collapse distance of 96dp in pixels. Nested scrolls move the
 * view at once by the consumed distance, and flings animate it toward a projected position.
 * collapseDistance stays 0 until the first onNestedScroll computes it, so the clamping in
 * onNestedFling relies on a scroll having come first.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class ClientInfoBehavior extends CoordinatorLayout.Behavior<View> {

    public int totalScrollY = 0;
    /**
     * Collapse range in pixels; 0 means it has not been computed yet.
     */
    public int collapseDistance = 0;

    public ClientInfoBehavior() {
    }

    public ClientInfoBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Any nested scroll whose axes are exactly vertical is accepted; a mix of horizontal and
        // vertical falls through to the base behavior.
        return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // CoordinatorLayout lays the child out after any sibling of these scrolling types.
        return super.layoutDependsOn(parent, child, dependency) || dependency instanceof ViewPager || dependency instanceof RecyclerView || dependency instanceof NestedScrollView;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        if (collapseDistance == 0) {
            // For example, at density 2.0 this gives 96 × 2 + 0.5 = 192.5, truncated to 192 px.
            collapseDistance = dpToPx(96, child.getContext());
        }

        totalScrollY += dyConsumed;

        // Scrolling content up gives a positive dy, which moves the view up to a more negative
        // translation.
        float finalY = child.getTranslationY() - dyConsumed;

        // A result of exactly 0 is applied as is, fully expanding the child.
        if (finalY >= -collapseDistance && finalY <= 0) {
            // For example, with collapseDistance 192, translation -90 and dy 20 give -110, which
            // is inside the range; from -180 the result would be -200, which the last branch
            // clamps to -192.
            child.setTranslationY(finalY);
        } else if (finalY > 0) {
            child.setTranslationY(0);
        } else if (finalY < -collapseDistance){
            child.setTranslationY(-collapseDistance);
        }
    }

    /**
     * Starts the animation and returns at once; the animator eases toward y over the given number
     * of milliseconds.
     */
    public final void animateTranslationY(View child, float y, int duration) {
        child.animate()
                .translationY(y)
                .setDuration(duration)
                .setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive values; 96dp at
     * density 1.5 gives 144.
     */
    public int dpToPx(float dp, Context context) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        return (int) (px + 0.5);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY, boolean consumed) {

        // Faster flings animate quicker, capped at 300 ms.
        float duration = Math.min((600 * 1000) / Math.abs(velocityY), 300);
        // For example, velocity 4000 gives 600000 / 4000 = 150 ms, while 1000 gives 600, capped to
        // 300. A velocity of 0 divides to Infinity, so it also yields 300.
        int distance = (int) duration;

        // An eighth of the velocity is used as the projected travel; from translation 0, velocityY
        // 800 projects to -100.
        float finalY = child.getTranslationY() - velocityY / 8;

        // The bound is strict, so a projected value of exactly 0 matches neither this branch nor
        // the ones below, and no animation starts.
        if (finalY >= -collapseDistance && finalY < 0) {
            animateTranslationY(child, finalY, distance);
        }

        if (finalY > 0) {
            animateTranslationY(child, 0, distance);
        } else if (finalY < -collapseDistance){
            animateTranslationY(child, -collapseDistance, distance);
        }

        // The base result is returned, so this behavior does not itself report the fling as
        // consumed.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
