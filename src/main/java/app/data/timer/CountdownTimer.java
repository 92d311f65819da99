/*
 * Counts down from a set duration with Rx. setDuration stores the length in milliseconds, and
 * start emits one tick per interval until that time is used up. Each tick lowers remainingSeconds
 * by the interval and reports it to the listener, and onComplete follows the last tick. reset and
 * each new start cancel the running subscription, so one instance runs one countdown at a time.
 */
package app.data.timer;

import app.units.Duration;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class CountdownTimer {

    public Subscription subscription;
    public int remainingSeconds;
    public TimerInterval interval;
    public TickListener listener;

    public interface TickListener {
        void onTick(int secondsRemaining);
        void onComplete();
    }

    public CountdownTimer(TimerInterval interval, TickListener listener) {
        remainingSeconds = 0;
        this.interval = interval;
        this.listener = listener;
    }

    public void reset() {
        remainingSeconds = 0;
        cancelSubscription();
    }

    public final void cancelSubscription() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void setDuration(Duration duration) {
        // The stored value is in milliseconds, matching the interval's units: 30 seconds becomes
        // 30000.
        remainingSeconds = duration.totalSeconds() * 1000;
    }

    public void start() {

        cancelSubscription();

        Action1<Long> onTick = new Action1<Long>() {
            @Override
            public void call(Long ignoredAugment) {
                remainingSeconds -= interval.getValue();
                if (listener != null) {
                    listener.onTick(remainingSeconds);
                }
            }
        };

        rx.functions.Action0 onComplete = new rx.functions.Action0() {
            @Override
            public void call() {
                if (listener != null) {
                    listener.onComplete();
                }
            }
        };

        // Integer division runs before ceil, so 30000 / 1000 gives 30 ticks while 2500 / 1000
        // gives 2. With no duration set, ticks is 0 and take(0) completes at once, so onComplete
        // fires without any tick.
        int ticks = (int)Math.ceil(remainingSeconds / interval.getValue());

        // Ticks are timed on the io scheduler and delivered via the scheduler from AndroidSchedulers.mainThread();
        // completion comes after the final tick.
        subscription = Observable.interval(interval.getValue(), TimeUnit.MILLISECONDS, Schedulers.io())
                .take(ticks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onTick, Actions.empty(), onComplete);
    }
}
