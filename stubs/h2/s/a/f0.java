// Stand-in for RxJava 1's rx.internal.operators.SingleOnErrorReturn under its renamed name h2.s.a.f0: on error, succeeds with the function's value.
package h2.s.a;

import h2.i;

import rx.SingleSubscriber;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

/**
 * Passes the source's value on; an error becomes success with the function's value, or its
 * non-fatal exception if it throws.
 */
public final class f0<T> implements i.g_2<T> {

    private final rx.Single.OnSubscribe<T> source;
    private final Func1<Throwable, ? extends T> resumeFunction;

    public f0(rx.Single.OnSubscribe<T> source, Func1<Throwable, ? extends T> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(rx.SingleSubscriber<? super T> actual) {
        SingleSubscriber<T> parent = new SingleSubscriber<T>() {
            @Override
            public void onSuccess(T value) {
                actual.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                T value;
                try {
                    value = resumeFunction.call(error);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    actual.onError(ex);
                    return;
                }
                actual.onSuccess(value);
            }
        };
        actual.add(parent);
        source.call(parent);
    }
}
