package app.base.core.structure.presentation.progress.detail.view.gesture;

import android.view.MotionEvent;

import app.base.core.structure.presentation.progress.detail.view.listener.GraphListener;

/**
 * The graph's gesture listener: a single tap selects the point nearest the tap's x position, a
 * scale or pan reports that the graph moved (so a shown callout can follow or hide).
 */
public class GraphGestureHandler implements GraphListener {

    public final Callback callback;

    public GraphGestureHandler(Callback callback) {
        this.callback = callback;
    }

    public void onSingleTap(MotionEvent me) {
        callback.onGraphTapped(me.getX());
    }

    public interface Callback {
        void onGraphTapped(float x);

        void onGraphMoved();
    }
}
