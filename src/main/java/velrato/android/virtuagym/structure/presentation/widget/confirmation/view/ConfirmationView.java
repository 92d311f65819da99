package velrato.android.virtuagym.structure.presentation.widget.confirmation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import app.confirmation.listeners.ConfirmationDragListener;
import app.confirmation.listeners.ConfirmationRevealRunnable;
import app.resources.ids.ViewIds;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * A short confirmation shown at the top of a screen: it slides in, hides itself after a while and
 * can be swiped away (ConfirmationRevealRunnable, ConfirmationDragListener).
 */
public class ConfirmationView extends FrameLayout {
    public float dragOffset;
    public float dragStartY;
    public final HideTimer timer = new HideTimer();
    public HashMap<Integer, View> viewCache = new HashMap<>();

    public ConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_confirmation_view, this, true);
        TextView confirmation = (TextView) _$_findCachedViewById(ViewIds.confirmation);
        confirmation.setAlpha(0f);
        confirmation.setOnTouchListener(new ConfirmationDragListener(this));
    }

    public void setTitle(String title) {
        ((TextView) _$_findCachedViewById(ViewIds.confirmation)).setText(title);
    }

    /** Slides the confirmation in once it is laid out; it hides itself after three seconds. */
    public void show() {
        setVisibility(VISIBLE);
        post(new ConfirmationRevealRunnable(this));
        scheduleHide(3000L);
    }

    public void dismiss() {
        timer.cancel();
        dismiss(this);
    }

    public void scheduleHide(long delayMillis) {
        timer.cancel();
        postDelayed(timer, delayMillis);
    }

    public static float getShownY(ConfirmationView view) {
        return 0f;
    }

    public static float getHiddenY(ConfirmationView view) {
        return -view._$_findCachedViewById(ViewIds.confirmation).getHeight();
    }

    /** Slides the confirmation out of sight; it takes no more taps. */
    public static void dismiss(ConfirmationView view) {
        View confirmation = view._$_findCachedViewById(ViewIds.confirmation);
        confirmation.setClickable(false);
        confirmation.animate().alpha(0f).y(getHiddenY(view)).setDuration(200L);
    }

    /** A confirmation let go of below its place goes back there and hides after its time. */
    public static void snapBack(ConfirmationView view) {
        view._$_findCachedViewById(ViewIds.confirmation).animate().y(getShownY(view)).setDuration(200L);
        view.scheduleHide(3000L);
    }

    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /** The pending hide; cancel() keeps the confirmation shown (while it is dragged). */
    public final class HideTimer implements Runnable {
        public void cancel() {
            removeCallbacks(this);
        }

        @Override
        public void run() {
            dismiss(ConfirmationView.this);
        }
    }
}
