// Stand-in for RxJava 1's rx.Observable under its renamed name h2.e: extends the real class; only the members the app calls.
package h2;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Action1;

public class e<T> extends rx.Observable<T> {

    public e(rx.Observable.OnSubscribe<T> f) {
        super(f);
    }

    static <T> e<T> of(rx.Observable<T> o) {
        if (o instanceof e) return (e<T>) o;
        return new e<T>(o::unsafeSubscribe);
    }

    // observeOn
    public final e<T> a(Scheduler s) { return of(observeOn(s)); }
    // subscribeOn
    public final e<T> b(Scheduler s) { return of(subscribeOn(s)); }
    // take
    public final e<T> b(int count) { return of(take(count)); }
    // subscribe(onNext, onError::call)
    public final rx.Subscription a(Action1<? super T> onNext, Action1<? super Throwable> onError) {
        return Observable.sub(subscribe(onNext, onError::call));
    }
    // subscribe(onNext, onError::call, onCompleted)
    public final rx.Subscription a(Action1<? super T> onNext, Action1<? super Throwable> onError, Action0 onCompleted) {
        return Observable.sub(subscribe(onNext, onError::call, onCompleted));
    }

    // unsafeCreate
    public static <T> e<T> a(rx.Observable.OnSubscribe<T> f) { return new e<>(f); }
    // merge(Observable<Observable>)
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> e<T> a(rx.Observable<?> sources) { return of(rx.Observable.merge((rx.Observable) sources)); }
    // from(array)
    public static <T> e<T> a(T[] items) { return of(rx.Observable.from(items)); }
    // interval(period, unit)
    public static e<Long> a(long period, TimeUnit unit) { return of(rx.Observable.interval(period, unit)); }
    // interval(initialDelay, period, unit)
    public static e<Long> a(long initialDelay, long period, TimeUnit unit) {
        return of(rx.Observable.interval(initialDelay, period, unit));
    }
    // interval(period, unit, scheduler)
    public static e<Long> b(long period, TimeUnit unit, Scheduler scheduler) {
        return of(rx.Observable.interval(period, unit, scheduler));
    }
}
