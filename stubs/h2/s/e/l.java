// Stand-in for RxJava 1's rx.internal.util.ScalarSynchronousSingle (Single.just) under its renamed name h2.s.e.l: an h2.i succeeding with one value.
package h2.s.e;

import h2.i;

public class l<T> extends i<T> {

    public l(T value) {
        super(s -> s.onSuccess(value));
    }
}
