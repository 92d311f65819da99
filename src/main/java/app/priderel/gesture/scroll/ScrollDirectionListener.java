/*
 * Records the action of the latest down or scroll event and the vertical direction of the latest
 * scroll, for a GestureDetector to feed.
 */
package app.priderel.gesture.scroll;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.priderel.view.IxbeDorBus;

public class ScrollDirectionListener extends GestureDetector.SimpleOnGestureListener {

    public static final int DIRECTION_UP = 0;
    public static final int DIRECTION_DOWN = 1;

    public int action;

    public ScrollDirectionListener() {
        gestureState = new IxbeDorBus();
    }

    public IxbeDorBus gestureState;

    @Override
    public boolean onDown(MotionEvent e) {
        action = e.getAction();
        return true;
    }

    public int scrollDirection;

    @Override
    public boolean onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
        action = end.getAction();
        // A negative distanceY means the finger moved down the screen, which is stored as
        // DIRECTION_UP; a zero distance leaves the previous direction unchanged.
        if (distanceY < 0) {
            scrollDirection = DIRECTION_UP;
        }
        if (distanceY > 0) {
            scrollDirection = DIRECTION_DOWN;
        }
        return true;
    }
}
