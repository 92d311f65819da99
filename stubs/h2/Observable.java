// Stand-in for RxJava 1's rx.Single under the half-restored name h2.Observable (the code uses it as a Single); base of h2.Single and h2.i holding the renamed operators; its timers are real Observables.
package h2;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class Observable<T> extends rx.Single<T> {

    /** The OnSubscribe this Single was made from (rx.Single.onSubscribe). */
    public final i.g_2<T> a_5;

    /** The same OnSubscribe, as one file reads it. */
    public final i.g_2<T> a;

    public Observable(rx.Single.OnSubscribe<T> f) {
        super(adapt(f));
        a_5 = asG(f);
        a = a_5;
    }

    @SuppressWarnings("unchecked")
    static <T> i.g_2<T> asG(rx.Single.OnSubscribe<T> f) {
        if (f instanceof i.g_2) return (i.g_2<T>) f;
        return new i.g_2<T>() {
            @Override
            public void call(rx.SingleSubscriber<? super T> s) {
                f.call(s);
            }
        };
    }

    /** The billing code's OnSubscribe implementations cast their subscriber to h2.n: hand them one. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> rx.Single.OnSubscribe<T> adapt(rx.Single.OnSubscribe<T> f) {
        return s -> ((rx.Single.OnSubscribe) f).call(s instanceof n ? s : n.wrap(s));
    }

    static rx.Subscription sub(rx.Subscription s) {
        return s;
    }

    // map
    public final <R> i<R> b(Func1<? super T, ? extends R> f) { return i.of(map(f)); }
    // observeOn
    public final i<T> a(Scheduler s) { return i.of(observeOn(s)); }
    // subscribeOn
    public final i<T> b(Scheduler s) { return i.of(subscribeOn(s)); }
    // flatMap
    public final <R> i<R> a(Func1<? super T, ? extends rx.Single<? extends R>> f) { return i.of(flatMap(f)); }
    // onErrorResumeNext(Func1)
    public final i<T> c(Func1<Throwable, ? extends rx.Single<? extends T>> f) { return i.of(onErrorResumeNext(f)); }
    // onErrorResumeNext(Single)
    public final i<T> a(rx.Single<? extends T> other) { return i.of(onErrorResumeNext(other)); }
    // doOnError
    public final i<T> a(Action1<Throwable> onError) { return i.of(doOnError(onError)); }
    // subscribe(SingleSubscriber)
    public final rx.Subscription a(rx.SingleSubscriber<? super T> s) { return sub(subscribe(s)); }
    // subscribe(Subscriber)
    public final rx.Subscription a(rx.Subscriber<? super T> s) { return sub(subscribe(s)); }
    // subscribe(onSuccess, onError)
    public final rx.Subscription a(Action1<? super T> onSuccess, Action1<? super Throwable> onError) { return sub(subscribe(onSuccess, onError::call)); }
    // subscribe(onNext, onError, onCompleted), through toObservable()
    public final rx.Subscription a(Action1<? super T> onNext, Action1<? super Throwable> onError, Action0 onCompleted) {
        return sub(toObservable().subscribe(onNext, onError::call, onCompleted));
    }

    // Observable.interval(period, unit)
    public static rx.Observable<Long> a(long period, TimeUnit unit) { return rx.Observable.interval(period, unit); }
    // Observable.timer(delay, unit)
    public static rx.Observable<Long> b(long delay, TimeUnit unit) { return rx.Observable.timer(delay, unit); }
    public static rx.Observable<Long> interval(long period, TimeUnit unit, Scheduler scheduler) {
        return rx.Observable.interval(period, unit, scheduler);
    }
}
