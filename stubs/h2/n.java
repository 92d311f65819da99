// Stand-in for RxJava 1's rx.SingleSubscriber under its renamed name h2.n: extends the real class, adding the renamed onSuccess/onError.
package h2;

public abstract class n<T> extends SingleSubscriber<T> {

    // onSuccess
    public void a(T value) {
        onSuccess(value);
    }

    // onError
    public void a(Throwable error) {
        onError(error);
    }

    /** An h2.n passing its events on to a real SingleSubscriber. */
    public static <T> n<T> wrap(rx.SingleSubscriber<? super T> actual) {
        n<T> w = new n<T>() {
            @Override public void onSuccess(T value) { actual.onSuccess(value); }
            @Override public void onError(Throwable error) { actual.onError(error); }
        };
        actual.add(w);
        return w;
    }
}
