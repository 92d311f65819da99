/*
 * Measures and reports how long a step takes. The timer starts in the constructor. call logs the
 * label and elapsed milliseconds to Crashlytics and, when a subscriber is set, passes the same
 * value to its onSuccess. The Action1 overload ignores its argument and does the same.
 */
package app.sync;

import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;

import java.util.Locale;

import rx.SingleSubscriber;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * wraps a sync action that logs execution time
 */
public class TimedAction<ActionType> implements Action0, Action1<ActionType> {

    public String label;
    /**
     * Set once in the constructor, so every call measures from construction, not from the previous
     * call.
     */
    public long startTime;
    public SingleSubscriber<? super Long> subscriber;

    public TimedAction(@Nullable SingleSubscriber subscriber, String label) {
        this.subscriber = subscriber;
        this.label = label;
        this.startTime = System.currentTimeMillis();
    }

    // do without the need of an subscriber
    public TimedAction(String label) {
        // With this constructor subscriber stays null, so call only logs.
        this.label = label;
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public void call() {
        // For example, construction at 1000 ms and a call at 1250 ms gives "label : 250ms" and
        // onSuccess(250).
        long duration = System.currentTimeMillis() - startTime;

        Crashlytics.log(String.format(Locale.ENGLISH, "%s : %dms", label, duration));

        if (subscriber != null) {
            subscriber.onSuccess(duration);
        }
    }

    @Override
    public void call(ActionType args) {
        this.call();
            }

}
