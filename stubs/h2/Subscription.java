// Stand-in for RxJava 1's rx.Subscription under the half-restored name h2.Subscription: extends the real interface.
package h2;

public interface Subscription extends rx.Subscription {
}
