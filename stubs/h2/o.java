// Stand-in for RxJava 1's rx.Subscriber under its renamed name h2.o: extends the real class; subclasses override the renamed onNext/onError/onCompleted.
package h2;

public abstract class o<T> extends rx.Subscriber<T> {

    public abstract void a(T value);

    public abstract void a(Throwable error);

    public abstract void a();

    @Override public final void onNext(T value) { a(value); }

    @Override public final void onError(Throwable error) { a(error); }

    @Override public final void onCompleted() { a(); }
}
