/*
 * Wraps RxJava 1 Singles and Observables so callers need not repeat scheduler and error wiring.
 * onMainThread runs the work on the io scheduler and delivers the result on the Android main
 * thread. The subscribe overloads attach an OnErrorLogException error handler and take the value
 * callback as a Kotlin function or an Action1. runDelayed fires one action on the main thread
 * after a delay, and zip gathers a list of Singles into one list.
 */
package app.sync.rx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import velrato.android.common.structure.data.rx.OnErrorLogException;

/** Subscribe helpers: work on the io scheduler, results on the main thread, errors logged. */
public final class RxUtils {
    private RxUtils() {
    }

    public static <T> Single<T> onMainThread(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Subscription subscribe(Single<T> single) {
        return single.subscribe(value -> { }, new OnErrorLogException());
    }

    public static <T> Subscription subscribe(Single<T> single, Function1<? super T, Unit> onSuccess) {
        return single.subscribe(onSuccess::invoke, new OnErrorLogException());
    }

    public static <T> Subscription subscribe(Single<T> single, Action1<? super T> onSuccess) {
        return single.subscribe(onSuccess, new OnErrorLogException());
    }

    /**
     * Observable.timer emits a single tick on the main-thread scheduler after delayMs, so the
     * action runs once there; unsubscribing the returned Subscription before then cancels it.
     */
    public static Subscription runDelayed(Function0<Unit> action, long delayMs) {
        return Observable.timer(delayMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(tick -> action.invoke(), new OnErrorLogException());
    }

    /** All results in input order once every Single has emitted; an empty input gives an empty list. */
    public static <T> Single<List<T>> zip(List<Single<T>> singles) {
        if (singles.isEmpty()) {
            return Single.just(new ArrayList<>());
        }
        return Single.zip(singles, results -> {
            List<T> list = new ArrayList<>();
            // Single.zip hands the results over as an Object array in the same order as the input,
            // so each one is cast back to T; inputs [a, b] give the list [a, b].
            for (Object result : Arrays.asList(results)) {
                list.add((T) result);
            }
            return list;
        });
    }
}
