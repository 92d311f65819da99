/*
 * Forwards every touch on a view to the given GestureDetector and returns its result, so the view
 * keeps receiving a gesture only while the detector handles it.
 */
package app.priderel.list;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.list.PrideRelList;

public class PrideRelTouchListener implements View.OnTouchListener {

    public final GestureDetector detector;

    public PrideRelTouchListener(PrideRelList prideRelList, GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

}
