/*
 * Stateless touch listener, shared through INSTANCE, that returns true so every touch on the view
 * it is attached to counts as consumed.
 */
package strength.editor.listeners;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
