// Stand-in for RxJava 1's rx.Subscription under its renamed name h2.p: extends the real interface.
package h2;

public interface p extends Subscription {
}
