// Stand-in for RxJava 1's rx.SingleSubscriber under its renamed name h2.n, kept for the billing code (left as it is): extends the real class, adding the renamed onSuccess/onError.
package h2;

public abstract class n<T> extends rx.SingleSubscriber<T> {

    // onSuccess
    public void a(T value) {
        onSuccess(value);
    }

    // onError
    public void a(Throwable error) {
        onError(error);
    }

    /** An h2.n passing its first event on to a real SingleSubscriber (a Single delivers one value). */
    public static <T> n<T> wrap(rx.SingleSubscriber<? super T> actual) {
        n<T> w = new n<T>() {
            private boolean done;
            @Override public void onSuccess(T value) { if (!done) { done = true; actual.onSuccess(value); } }
            @Override public void onError(Throwable error) { if (!done) { done = true; actual.onError(error); } }
        };
        actual.add(w);
        return w;
    }
}
