/*
 * Extends GestureDetector so that lifting a finger becomes a footer event, chosen by the state
 * that ScrollDirectionListener has tracked. All other touch actions go to the normal detector,
 * which reports to the same listener.
 */
package app.priderel.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.priderel.gesture.scroll.ScrollDirectionListener;

public class MapGestureDetector extends GestureDetector {

    public final ScrollDirectionListener listener;

    public MapGestureDetector(Context context, ScrollDirectionListener listener) {
        super(context, listener);
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean returnStatement = true;
        // The up event is consumed here and never passed to super, and true is returned either
        // way.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            boolean isIdle = listener.action == 0;
            boolean isDragged = listener.action == 2;

            // Idle state emits a single tap; dragged state emits dragged-up only when
            // scrollDirection is 1; any other combination emits nothing.
            if (isIdle) {
                listener.gestureState.emitFooterSingleTapUp();
            } else if (isDragged && (listener.scrollDirection == 1)) {
                listener.gestureState.emitFooterDraggedUp();
            }
        } else {
            returnStatement = super.onTouchEvent(ev);
        }
        return returnStatement;
    }
}
