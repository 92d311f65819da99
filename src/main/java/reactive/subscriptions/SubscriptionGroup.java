package reactive.subscriptions;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/** A group of subscriptions that are unsubscribed together (wraps RxJava's CompositeSubscription). */
public final class SubscriptionGroup {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
