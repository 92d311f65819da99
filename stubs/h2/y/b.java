// Stand-in for RxJava 1's rx.subscriptions.CompositeSubscription under its renamed name h2.y.b, kept for the billing code (left as it is): wraps the real (final) class.
package h2.y;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class b {

    final CompositeSubscription subscriptions = new CompositeSubscription();

    // add
    public void a(Subscription s) {
        subscriptions.add(s);
    }

    // clear
    public void a() {
        subscriptions.clear();
    }

    // the real names, as Kotlin callers write them
    public void add(Subscription s) {
        subscriptions.add(s);
    }

    public void clear() {
        subscriptions.clear();
    }

    public boolean hasSubscriptions() {
        return subscriptions.hasSubscriptions();
    }
}
