// Stand-in for RxJava 1's rx.Single under its renamed name h2.i: extends the real class (through h2.Single/h2.Observable); only the members the app calls.
package h2;

import rx.functions.Func3;
import rx.functions.FuncN;

public class i<T> extends Single<T> {

    /** rx.Single.OnSubscribe: implementations override call(rx.SingleSubscriber) (call(Object) when raw). */
    public interface g_2<T> extends rx.Single.OnSubscribe<T> {
    }

    /** rx.Single.OnSubscribe under its other renamed name; written as lambdas. */
    public interface g<T> extends g_2<T> {
        void a(rx.SingleSubscriber<? super T> subscriber);

        @Override
        default void call(rx.SingleSubscriber<? super T> subscriber) {
            a(subscriber);
        }
    }

    public i(rx.Single.OnSubscribe<T> f) {
        super(f);
    }

    static <T> i<T> of(rx.Single<T> s) {
        if (s instanceof i) return (i<T>) s;
        return new i<T>(s::subscribe);
    }

    // error(e)
    public static <T> i<T> a(Throwable e) {
        return of(rx.Single.<T>error(e));
    }

    // zip(singles, f)
    public static <R> i<R> a(Iterable<? extends rx.Single<?>> singles, FuncN<? extends R> f) {
        return of(rx.Single.zip(singles, f));
    }

    // zip(s1, s2, s3, f)
    public static <T1, T2, T3, R> i<R> a(rx.Single<? extends T1> s1, rx.Single<? extends T2> s2,
            rx.Single<? extends T3> s3, Func3<? super T1, ? super T2, ? super T3, ? extends R> f) {
        return of(rx.Single.zip(s1, s2, s3, f));
    }

    // concat(s1, s2, s3, s4)
    public static <T> rx.Observable<T> a(rx.Single<? extends T> s1, rx.Single<? extends T> s2, rx.Single<? extends T> s3,
            rx.Single<? extends T> s4) {
        return rx.Single.concat(s1, s2, s3, s4);
    }
}
