/*
 * Interprets touches on the club list. A single tap collapses the panels and shows the footer. A
 * scroll with negative distanceY is passed to the app bar's layout behaviour as a nested
 * pre-scroll.
 */
package app.priderel.list;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.priderel.view.PrideRelPanels;

import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list.PrideRelList;
import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list.PrideRelListLayoutBehaviour;

public class PrideRelGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PrideRelList prideRelList;
    public PrideRelGestureListener(PrideRelList prideRelList) {
        this.prideRelList = prideRelList;
    }

    /**
     * onDown must return true so the touch listener claims ACTION_DOWN; otherwise the view gets no
     * later events of the gesture, and no tap or scroll is seen.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        PrideRelPanels.getInstance().collapseAndShowFooter();

        return true;
    }

    @Override
    public boolean onScroll(MotionEvent start, MotionEvent stop, float distanceX,
                            float distanceY) {
        // Only scrolls with negative distanceY are forwarded; positive and zero distances still
        // return true and have no other effect.
        if (distanceY < 0) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) prideRelList.appBarLayout.getLayoutParams();
            PrideRelListLayoutBehaviour behaviour = (PrideRelListLayoutBehaviour) params.getBehavior();
            // The cast fails unless the app bar's behaviour is a PrideRelListLayoutBehaviour;
            // distanceY is rounded, so moves under half a pixel pass as zero.
            behaviour.onNestedPreScroll(prideRelList.coordinatorLayout, prideRelList.appBarLayout, null,  0, Math.round(distanceY), new int[] {0, 0});
        }

        return true;
    }
}
