// Stand-in for RxJava 1's rx.SingleSubscriber under the half-restored name h2.SingleSubscriber: extends the real class.
package h2;

public abstract class SingleSubscriber<T> extends rx.SingleSubscriber<T> {
}
