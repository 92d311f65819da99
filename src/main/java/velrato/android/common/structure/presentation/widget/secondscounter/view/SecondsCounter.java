package velrato.android.common.structure.presentation.widget.secondscounter.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ui.secondscounter.listener.SecondsCounterClickListener;

/**
 * Counts down whole seconds, showing the seconds left, and tells its {@link Listener} when it
 * reaches zero. A tap ends the count at once, as if it had run out.
 */
public class SecondsCounter extends AppCompatTextView {
    private static final long TICK_MILLIS = 1000L;

    public int secondsLeft;
    public Listener listener;
    public boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                finish();
            } else {
                showSecondsLeft();
                postDelayed(this, TICK_MILLIS);
            }
        }
    };

    public SecondsCounter(Context context) {
        this(context, null);
    }

    public SecondsCounter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new SecondsCounterClickListener(this));
    }

    public void setUp(int seconds, Listener listener) {
        stop();
        this.secondsLeft = seconds;
        this.listener = listener;
        showSecondsLeft();
    }

    public void start() {
        stop();
        if (secondsLeft <= 0) {
            finish();
            return;
        }
        running = true;
        postDelayed(tick, TICK_MILLIS);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    /** A tap on a running counter ends it now; a tap on a stopped one does nothing. */
    public static void handleClick(SecondsCounter counter) {
        if (counter.running) {
            counter.secondsLeft = 0;
            counter.finish();
        }
    }

    private void finish() {
        stop();
        secondsLeft = 0;
        showSecondsLeft();
        if (listener != null) {
            listener.onCountdownFinished();
        }
    }

    private void showSecondsLeft() {
        setText(String.valueOf(secondsLeft));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    /** Told when the count reaches zero. */
    public interface Listener {
        void onCountdownFinished();
    }
}
