// Stand-in for RxJava 1's rx.internal.operators.SingleToObservable under its renamed name h2.s.a.m0: a Single's OnSubscribe as an Observable's.
package h2.s.a;

import h2.i;
import rx.Subscriber;

public final class m0<T> implements rx.Observable.OnSubscribe<T> {

    private final rx.Single.OnSubscribe<T> source;

    public m0(rx.Single.OnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        new i<T>(source).toObservable().unsafeSubscribe(subscriber);
    }
}
