// Stand-in for RxJava 1's rx.Single under the half-restored name h2.Single (same type as h2.i, which extends it); only the members the app calls.
package h2;

import rx.functions.Func2;

public class Single<T> extends Observable<T> {

    /** rx.Single.OnSubscribe under this name. */
    public interface OnSubscribe<T> extends i.g_2<T> {
    }

    public Single(rx.Single.OnSubscribe<T> f) {
        super(f);
    }

    public static <T> Single<T> create(rx.Single.OnSubscribe<T> f) {
        return new i<>(f);
    }

    // zip(s1, s2, f)
    public static <T1, T2, R> i<R> a(rx.Single<? extends T1> s1, rx.Single<? extends T2> s2,
            Func2<? super T1, ? super T2, ? extends R> f) {
        return i.of(rx.Single.zip(s1, s2, f));
    }
}
