// Stand-in for RxJava 1's just-value Single under the half-restored name h2.s.e.ScalarSynchronousObservable (the code uses it as a Single): an h2.i succeeding with one value.
package h2.s.e;

import h2.i;

public class ScalarSynchronousObservable<T> extends i<T> {

    public ScalarSynchronousObservable(T value) {
        super(s -> s.onSuccess(value));
    }
}
