// Stand-in for RxJava 1's rx.subscriptions.CompositeSubscription under the half-restored name h2.y.CompositeSubscription: h2.y.b with the real names too.
package h2.y;

import rx.Subscription;

public class CompositeSubscription extends b {

    public void add(Subscription s) {
        subscriptions.add(s);
    }

    public void clear() {
        subscriptions.clear();
    }

    public void remove(Subscription s) {
        subscriptions.remove(s);
    }
}
